package com.ys.soul;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.ys.soul.callback.Callback;
import com.ys.soul.model.Response;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the com.ys.soul HTTP library: real GET requests over java.net, each run off the
 * main thread, with the callback on the main looper. When the system property "soul.server" is
 * set (e.g. http://127.0.0.1:8080), it replaces the scheme and host of every address, which
 * points the SDK server's addresses at this machine.
 */
public class Soul {
    public static final String SERVER_PROPERTY = "soul.server";

    private static final ExecutorService executor = Executors.newCachedThreadPool();
    private static Handler mainHandler;
    private static String userAgent = "Soul";

    public static void litBonfire(Context context, boolean debug) {
        mainHandler = new Handler(Looper.getMainLooper());
    }

    public static String getUserAgent(Context context) {
        userAgent = System.getProperty("http.agent", "Soul") + " " + context.getPackageName();
        return userAgent;
    }

    public static Request loopGet(String url) {
        return new Request(url);
    }

    public static class Request {
        private final String url;

        Request(String url) {
            this.url = url;
        }

        public <T> void execute(final Callback<T> callback) {
            executor.execute(new Runnable() {
                @Override
                public void run() {
                    final Response<T> response = new Response<>();
                    try {
                        HttpURLConnection connection = (HttpURLConnection) new URL(address(url)).openConnection();
                        connection.setRequestProperty("User-Agent", userAgent);
                        try (InputStream in = connection.getInputStream()) {
                            ByteArrayOutputStream out = new ByteArrayOutputStream();
                            in.transferTo(out);
                            response.body = callback.convert(out.toString(StandardCharsets.UTF_8));
                        }
                    } catch (Exception e) {
                        response.exception = e;
                    }
                    mainHandler.post(new Runnable() {
                        @Override
                        public void run() {
                            if (response.exception == null) {
                                callback.onSuccess(response);
                            } else {
                                callback.onError(response);
                            }
                        }
                    });
                }
            });
        }
    }

    /**
     * The address to request: the server setting applied, and characters that a URL cannot hold
     * (spaces, non-ASCII) percent-encoded as UTF-8.
     */
    static String address(String url) {
        String server = System.getProperty(SERVER_PROPERTY);
        if (server != null) {
            url = url.replaceFirst("^https?://[^/]+", server);
        }
        StringBuilder sb = new StringBuilder();
        for (byte b : url.getBytes(StandardCharsets.UTF_8)) {
            if (b <= ' ') {
                sb.append(String.format("%%%02X", b & 0xff));
            } else {
                sb.append((char) b);
            }
        }
        return sb.toString();
    }
}
