/*
 * Runs the app's HTTP calls, each a form-encoded POST built by open. read takes the whole answer
 * and turns an HTTP error into an IOException with the server's message. post runs postNow on a
 * shared cached thread pool and delivers the JSON or the error text through Callback on the main
 * looper. postNow and download block their caller, so they belong on threads already off the main
 * one. params and query build the body, and url can move every address onto the server named by a
 * system property.
 */
package com.bramelia.android.common.Helpers;

import android.os.Handler;
import android.os.Looper;

import com.bramelia.android.login.Models.User;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URI;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Every network call of the app: form POSTs that answer JSON, run in the background with their
 * result handed back on the main thread.
 */
public final class Api {
    /** The setting: a base address (http://127.0.0.1:PORT) that replaces the host of every API address. */
    public static final String SERVER_PROPERTY = "bramelia.server";

    /**
     * A cached pool gives one thread per concurrent request, reusing idle threads and later
     * dropping them.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    /**
     * Exactly one of these runs for each post, always on the main thread.
     */
    public interface Callback {
        void onSuccess(JSONObject answer);

        void onFail(String message);
    }

    private Api() {
    }

    /** The address as BuildConfig names it, or on the server that the setting names. */
    public static String url(String address) {
        // Without the property, addresses are used unchanged. With it, an address whose path is
        // /api/book and whose query is x=1 becomes the base + /api/book?x=1, dropping the original
        // scheme, host, port and fragment.
        String server = System.getProperty(SERVER_PROPERTY);
        if (server == null)
            return address;
        URI uri = URI.create(address);
        return server + uri.getRawPath() + (uri.getRawQuery() != null ? "?" + uri.getRawQuery() : "");
    }

    /** The user's id and loginkey, then the given names and values in pairs. */
    public static Map<String, String> params(User user, String... namesAndValues) {
        // A linked map keeps insertion order, so id and loginkey lead the body whenever a user is
        // given.
        Map<String, String> params = new LinkedHashMap<>();
        if (user != null) {
            params.put("id", user.id);
            params.put("loginkey", user.loginkey);
        }
        // Pairs are read in order; a trailing name with no value is ignored, and a repeated name
        // keeps its last value at its first position.
        for (int i = 0; i + 1 < namesAndValues.length; i += 2)
            params.put(namesAndValues[i], namesAndValues[i + 1]);
        return params;
    }

    public static String query(Map<String, String> params) {
        StringBuilder query = new StringBuilder();
        try {
            for (Map.Entry<String, String> param : params.entrySet()) {
                // An ampersand goes only between pairs, so an empty map gives an empty string.
                if (query.length() > 0)
                    query.append('&');
                // A null value is sent as an empty value. Example: {a=1, b=x y} gives a=1&b=x+y.
                query.append(URLEncoder.encode(param.getKey(), "UTF-8")).append('=')
                        .append(URLEncoder.encode(param.getValue() == null ? "" : param.getValue(), "UTF-8"));
            }
        } catch (UnsupportedEncodingException e) {
            // Every Java platform must support UTF-8, so this is not reached in practice.
            throw new IllegalStateException(e);
        }
        return query.toString();
    }

    /** Posts in the background; the callback runs on the main thread. */
    public static void post(String address, Map<String, String> params, Callback callback) {
        // The Handler is built here so the callback lands on the main thread whichever thread
        // called post.
        Handler main = new Handler(Looper.getMainLooper());
        EXECUTOR.execute(() -> {
            try {
                JSONObject answer = postNow(address, params);
                main.post(() -> callback.onSuccess(answer));
            } catch (IOException e) {
                // Every IOException, including an answer that isn't JSON, reaches the caller as
                // its message text.
                main.post(() -> callback.onFail(e.getMessage()));
            }
        });
    }

    /**
     * Posts on the calling thread. A refusal (an HTTP error) throws with the server's message.
     */
    public static JSONObject postNow(String address, Map<String, String> params) throws IOException {
        // read throws first on HTTP errors, so only a success body reaches the JSON parsing.
        byte[] body = read(open(address, params));
        try {
            return new JSONObject(new String(body, StandardCharsets.UTF_8));
        } catch (JSONException e) {
            // A success body that isn't a JSON object becomes an IOException, so callers handle it
            // like any network failure.
            throw new IOException("Unreadable answer from the server", e);
        }
    }

    /** Posts on the calling thread and saves the answer's bytes to the file. */
    public static void download(String address, Map<String, String> params, File file) throws IOException {
        // The whole answer is held in memory before the file is opened, so a failed request leaves
        // an existing file untouched.
        byte[] body = read(open(address, params));
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(body);
        }
    }

    private static HttpURLConnection open(String address, Map<String, String> params) throws IOException {
        // url() is applied here, so the server property affects every request, posts and downloads
        // alike.
        HttpURLConnection connection = (HttpURLConnection) new URL(url(address)).openConnection();
        // Allows 15 seconds to connect and 30 seconds between reads; either timeout raises
        // SocketTimeoutException, which is an IOException.
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        // setDoOutput must come before getOutputStream. Writing the body and closing the stream
        // sends the request.
        connection.setDoOutput(true);
        connection.setRequestMethod("POST");
        connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
        try (OutputStream out = connection.getOutputStream()) {
            out.write(query(params).getBytes(StandardCharsets.UTF_8));
        }
        return connection;
    }

    private static byte[] read(HttpURLConnection connection) throws IOException {
        int code = connection.getResponseCode();
        // For codes 400 and above the body comes from the error stream, which is null when the
        // server sent none.
        InputStream in = code < 400 ? connection.getInputStream() : connection.getErrorStream();
        byte[] bytes = in == null ? new byte[0] : readAll(in);
        // The connection is released as soon as the body has been read.
        connection.disconnect();
        if (code >= 400) {
            String message = "Server error " + code;
            try {
                // A JSON body's message field replaces the generic text; a non-JSON or empty body
                // keeps text such as Server error 500.
                message = new JSONObject(new String(bytes, StandardCharsets.UTF_8)).optString("message", message);
            } catch (JSONException ignore) {
            }
            throw new IOException(message);
        }
        return bytes;
    }

    /** Reads the stream to its end and closes it. */
    public static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (InputStream stream = in) {
            byte[] buffer = new byte[8192];
            // The loop ends when read returns -1 at the end of the stream. A blocking read into a
            // nonempty buffer does not return 0, so the > 0 test stops only at the end.
            for (int n; (n = stream.read(buffer)) > 0; )
                bytes.write(buffer, 0, n);
        }
        return bytes.toByteArray();
    }
}
