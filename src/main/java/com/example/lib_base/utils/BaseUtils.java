package com.example.lib_base.utils;

import android.app.Activity;
import android.content.Context;
import android.os.SystemClock;

/**
 * Small screen helpers shared by the modules.
 */
public class BaseUtils {
    private static final long DOUBLE_CLICK_INTERVAL = 800;
    /**
     * Starts 800 ms in the past so the first call, even at elapsed time 0, returns false.
     */
    private static long lastClickTime = -DOUBLE_CLICK_INTERVAL;

    public static void setStatusBar(Activity activity, int color) {
        activity.getWindow().setStatusBarColor(color);
    }

    /** True when called again within 800 ms of the last call that returned false. */
    public static synchronized boolean isFastDoubleClick() {
        long now = SystemClock.elapsedRealtime();
        // A blocked call does not restart the interval: calls at 0, 500 and 1000 ms give false,
        // true, false.
        if (now - lastClickTime < DOUBLE_CLICK_INTERVAL) {
            return true;
        }
        lastClickTime = now;
        return false;
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
