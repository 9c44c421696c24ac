package com.example.module_hp_bqb_diy.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import org.json.JSONArray;

public class HpBqbDiyUtil {

    /**
     * The sticker JSON at HTTPS_URL once loaded: entry type-1 holds the "list" of sticker type 1,
     * 2 or 3. Null until a screen loads it.
     */
    public static JSONArray objArray;

    public static String HTTPS_URL = "http://media-cdn.example/APP资源/表情包DIY/表情包DIY.json";

    /** Every "imgs" entry of the sticker JSON is a path under this prefix. */
    public static String HTTPS_PREFIX = "http://media-cdn.example/APP资源/表情包DIY/";

    /**
     * Tab names of sticker types 1, 2 and 3; tab i opens entry listPosition[i] of that type's
     * "list" (likewise listPositionL and listPositionS).
     */
    public static String[] listName = {"熊猫头", "蘑菇头", "小黄脸"};
    /**
     * This must stay as long as listName. A tab index past the end of this array throws in
     * initData.
     */
    public static int[] listPosition = {0, 1, 2};

    public static String[] listNameL = {"配饰", "气泡"};
    public static int[] listPositionL = {0, 1};

    public static String[] listNameS = {"背景", "边框"};
    public static int[] listPositionS = {0, 1};

    /**
     * Reads an http(s) URL or a local file path into a Bitmap.
     *
     * @throws IOException when it cannot be read or decoded
     */
    public static Bitmap GetLocalOrNetBitmap(String url) throws IOException {
        Bitmap bitmap;
        if (url.startsWith("http://") || url.startsWith("https://")) {
            HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
            // Connect and read each get 10 seconds. A timeout reaches the caller as an
            // IOException.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            try (InputStream in = connection.getInputStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } finally {
                connection.disconnect();
            }
        } else {
            bitmap = BitmapFactory.decodeFile(url);
        }
        // Both decoders return null for data they cannot read, and that null becomes an
        // IOException here.
        if (bitmap == null) {
            throw new IOException("not an image: " + url);
        }
        return bitmap;
    }
}
