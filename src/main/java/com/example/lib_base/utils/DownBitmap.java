package com.example.lib_base.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.os.Environment;

import com.hjq.toast.Toaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

/**
 * Saves a bitmap into the public Download folder and tells the media store and the user.
 */
public class DownBitmap {

    /**
     * @param name   file name without suffix; null names it after the current time
     * @param suffix ".png" writes a PNG, anything else a JPEG
     */
    public static File saveBitmap2File(Context context, Bitmap bitmap, String name, String suffix) throws IOException {
        File dir = new File(Environment.getExternalStorageDirectory(), Environment.DIRECTORY_DOWNLOADS);
        if (!dir.exists() && !dir.mkdirs()) {
            throw new IOException("cannot create " + dir);
        }
        // An existing file with the same name is overwritten.
        File file = new File(dir, (name == null ? String.valueOf(System.currentTimeMillis()) : name) + suffix);
        try (OutputStream out = new FileOutputStream(file)) {
            Bitmap.CompressFormat format = ".png".equalsIgnoreCase(suffix) ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG;
            // The quality of 100 has no effect on PNG output.
            if (!bitmap.compress(format, 100, out)) {
                throw new IOException("cannot encode " + file);
            }
        }
        // Lets the gallery list the new file; the scan is not waited for.
        MediaScannerConnection.scanFile(context, new String[]{file.getPath()}, null, null);
        // The toast shows only once the file is fully written.
        Toaster.show("已保存到" + Environment.DIRECTORY_DOWNLOADS + "文件夹：" + file.getName());
        return file;
    }
}
