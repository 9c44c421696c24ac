/*
 * Downloads a URL into a file below the external storage root in one blocking call, and reports
 * the outcome as an int code instead of throwing.
 */
package com.example.lib_base.utils.down;

import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Saves a URL's bytes under the external storage root.
 */
public class HttpDownloader {

    /**
     * @return 0 when saved to dir + fileName, 1 when that file already exists, -1 on failure
     */
    public int downFile(String url, String dir, String fileName) {
        // dir and fileName are joined as plain strings, so dir needs its own trailing separator;
        // "a/" + "b.gif" gives root/a/b.gif, while "a" gives root/ab.gif.
        File file = new File(Environment.getExternalStorageDirectory(), dir + fileName);
        // An existing file is never fetched again or overwritten.
        if (file.exists()) {
            return 1;
        }
        file.getParentFile().mkdirs();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return -1;
            }
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
            }
            return 0;
        } catch (IOException e) {
            // Deletes a partly written file so that a later call does not see it as already
            // downloaded.
            file.delete();
            return -1;
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
