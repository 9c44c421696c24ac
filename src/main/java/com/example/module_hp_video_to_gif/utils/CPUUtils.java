/*
 * Returns the device's primary CPU ABI name, read directly from Build.CPU_ABI.
 */
package com.example.module_hp_video_to_gif.utils;

import android.os.Build;

public class CPUUtils {

    public static String getCPUAbi() {
        return Build.CPU_ABI;
    }
}
