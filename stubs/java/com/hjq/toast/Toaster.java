/*
 * Stand-in for the Toaster library (com.hjq.toast), which no registry here serves: shows a Toast
 * on the main thread, whichever thread asks.
 */
package com.hjq.toast;

import android.app.Application;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class Toaster {
    private static Application sApplication;
    private static Handler sHandler;

    private Toaster() {
    }

    public static void init(Application application) {
        sApplication = application;
        sHandler = new Handler(Looper.getMainLooper());
    }

    public static void show(CharSequence text) {
        sHandler.post(() -> Toast.makeText(sApplication, text, Toast.LENGTH_SHORT).show());
    }
}
