/*
 * Stand-in for the app's content servers (media-cdn.example and images.example), which nothing on
 * this machine answers. A small HTTP server on 127.0.0.1 that serves the files under
 * stubs/content/<host>/<path>; the app reaches it through the JVM's proxy setting
 * (http.proxyHost / http.proxyPort), so its URLs stay as they are. Request paths arrive either
 * percent-encoded or as raw UTF-8 bytes (what java.net.HttpURLConnection sends); both are served.
 */
package com.example.host;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

public final class ContentServer {
    private static ServerSocket sServer;

    private ContentServer() {
    }

    /** Starts the server once and points the JVM's HTTP proxy setting at it. */
    public static synchronized void startWithProxy() throws IOException {
        if (sServer == null) {
            File root = new File(System.getProperty("content.dir", "stubs/content")).getAbsoluteFile();
            sServer = new ServerSocket(0, 50, InetAddress.getByName("127.0.0.1"));
            Thread acceptor = new Thread(() -> accept(root), "content-server");
            acceptor.setDaemon(true);
            acceptor.start();
        }
        System.setProperty("http.proxyHost", "127.0.0.1");
        System.setProperty("http.proxyPort", String.valueOf(sServer.getLocalPort()));
    }

    private static void accept(File root) {
        while (true) {
            try {
                Socket socket = sServer.accept();
                Thread worker = new Thread(() -> serve(root, socket), "content-request");
                worker.setDaemon(true);
                worker.start();
            } catch (IOException e) {
                return;
            }
        }
    }

    private static void serve(File root, Socket socket) {
        try (Socket s = socket; InputStream in = s.getInputStream(); OutputStream out = s.getOutputStream()) {
            String[] request = readHead(in).split(" ");
            File file = request.length < 2 ? null : resolve(root, request[1]);
            if (file == null || !file.isFile()) {
                out.write("HTTP/1.1 404 Not Found\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes(StandardCharsets.US_ASCII));
                return;
            }
            byte[] body = Files.readAllBytes(file.toPath());
            String head = "HTTP/1.1 200 OK\r\nContent-Type: " + type(file.getName()) + "\r\nContent-Length: " + body.length
                    + "\r\nConnection: close\r\n\r\n";
            out.write(head.getBytes(StandardCharsets.US_ASCII));
            if (!"HEAD".equals(request[0])) {
                out.write(body);
            }
        } catch (IOException ignored) {
        }
    }

    /** Reads the request up to its blank line and returns the request line, decoded as UTF-8. */
    private static String readHead(InputStream in) throws IOException {
        ByteArrayOutputStream head = new ByteArrayOutputStream();
        int last4 = 0;
        int c;
        while ((c = in.read()) != -1) {
            head.write(c);
            last4 = (last4 << 8) | c;
            if (last4 == 0x0d0a0d0a) {
                break;
            }
        }
        String text = new String(head.toByteArray(), StandardCharsets.UTF_8);
        int end = text.indexOf("\r\n");
        return end < 0 ? text : text.substring(0, end);
    }

    /** Maps "http://host/path?query" (proxy form) to root/host/path; null if it leaves root. */
    static File resolve(File root, String target) throws IOException {
        if (!target.startsWith("http://")) {
            return null;
        }
        String rest = target.substring("http://".length());
        int query = rest.indexOf('?');
        if (query >= 0) {
            rest = rest.substring(0, query);
        }
        String path = URLDecoder.decode(rest.replace("+", "%2B"), StandardCharsets.UTF_8);
        File file = new File(root, path).getCanonicalFile();
        return file.getPath().startsWith(root.getCanonicalPath() + File.separator) ? file : null;
    }

    private static String type(String name) {
        String lower = name.toLowerCase();
        if (lower.endsWith(".json")) {
            return "application/json; charset=utf-8";
        }
        if (lower.endsWith(".gif")) {
            return "image/gif";
        }
        if (lower.endsWith(".jpg") || lower.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        return "image/png";
    }
}
