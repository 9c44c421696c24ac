package com.example.module_hp_video_to_gif.utils;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;

import java.util.Locale;

public class Utils {

    /** Shows a horizontal progress dialog from 0 to 100 that the user cannot dismiss. */
    public static ProgressDialog openProgressDialog(Context context) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setTitle("正在转换");
        dialog.setMessage("处理视频第0秒");
        dialog.setMax(100);
        dialog.setProgress(0);
        // The user cannot dismiss the dialog, so the caller must dismiss it.
        dialog.setCancelable(false);
        dialog.show();
        return dialog;
    }

    /** Shows the result text and the time the work took. */
    public static void showDialog(Context context, String text, String time) {
        new AlertDialog.Builder(context)
                .setTitle("提示")
                .setMessage(text + "\n耗时：" + time)
                .setPositiveButton("确定", null)
                .show();
    }

    /**
     * Microseconds as "HH:mm:ss.SSS"; with autoHour the hours are left out while they are 0.
     */
    public static String convertUsToTime(long us, boolean autoHour) {
        // Example: 3,723,456,000 µs is 3,723,456 ms, giving "01:02:03.456". With autoHour,
        // 62,500,000 µs gives "01:02.500". Hours do not wrap at 24. Locale.ROOT keeps ASCII digits
        // on every device locale.
        long ms = us / 1000;
        long hours = ms / 3_600_000;
        long minutes = ms / 60_000 % 60;
        long seconds = ms / 1000 % 60;
        long millis = ms % 1000;
        if (autoHour && hours == 0) {
            return String.format(Locale.ROOT, "%02d:%02d.%03d", minutes, seconds, millis);
        }
        return String.format(Locale.ROOT, "%02d:%02d:%02d.%03d", hours, minutes, seconds, millis);
    }
}
