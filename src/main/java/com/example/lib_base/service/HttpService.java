/*
 * Runs one HTTP GET on a worker thread and reports the outcome through a Handler message. run
 * calls get and puts the UTF-8 body or the error text under "msg" in a Bundle. It sets what to
 * SUCCESS or FAILURE and sends the message. A caller starts the thread and reads the result on the
 * handler's looper.
 */
package com.example.lib_base.service;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * GETs a URL on its own thread and hands the body to the handler: what 1 with the body under
 * "msg" on success, what 0 with the error under "msg" on failure.
 */
public class HttpService extends Thread {
    public static final int SUCCESS = 1;
    public static final int FAILURE = 0;
    private final String url;
    private final Handler handler;

    public HttpService(String url, Handler handler) {
        this.url = url;
        this.handler = handler;
    }

    @Override
    public void run() {
        Message message = handler.obtainMessage();
        Bundle bundle = new Bundle();
        try {
            bundle.putString("msg", get(url));
            message.what = SUCCESS;
        } catch (IOException e) {
            // String.valueOf turns a null exception message into the text "null", so the bundle
            // always holds a string.
            bundle.putString("msg", String.valueOf(e.getMessage()));
            message.what = FAILURE;
        }
        message.setData(bundle);
        handler.sendMessage(message);
    }

    private static String get(String url) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            // Any status other than 200, such as 204 or 404, becomes an IOException and so a
            // FAILURE message.
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode() + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int n;
                while ((n = in.read(buffer)) != -1) {
                    out.write(buffer, 0, n);
                }
                return new String(out.toByteArray(), StandardCharsets.UTF_8);
            }
        } finally {
            // disconnect runs whether reading succeeded or threw.
            connection.disconnect();
        }
    }
}
