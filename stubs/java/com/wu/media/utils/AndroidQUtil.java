/*
 * Stand-in for the com.wu.media picker's AndroidQUtil: whether scoped storage (Android 10+) applies.
 */
package com.wu.media.utils;

import android.os.Build;

public class AndroidQUtil {
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
