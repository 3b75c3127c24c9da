/*
 * Makes one blocking HTTP call that is set up through setters and hands the outcome to a
 * Callback2. execute builds a form from params. For POST the form goes in the body; for any other
 * method it is added to the URL. execute then sets the headers, treats a status outside 2xx as a
 * failure, and parses the body with Gson into the Type it is given. The callback runs on the
 * thread that called execute. When callback is null, nothing reports the outcome.
 */
package com.synotor.sdk.b.a;

import com.google.gson.Gson;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.Map;

/**
 * One HTTP call: the parameters go form-encoded in the body of a POST (in the query of a GET),
 * and the JSON answer is parsed into the given type for the callback.
 */
public class HttpRequest {
    private String url;
    /**
     * Raw type: onSuccess gets whatever Gson built for the Type passed to execute.
     */
    private Callback2 callback;
    /**
     * Compared without regard to case; any other value, such as PUT, is sent as GET.
     */
    private String method = "GET";
    private HashMap<String, String> headers = new HashMap<>();
    /**
     * Values become text through String.valueOf, so a null value is sent as the text null.
     */
    private HashMap<String, Object> params = new HashMap<>();
    /**
     * Milliseconds, used for both the connect and the read timeout.
     */
    private int timeout = 20000;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setCallback(Callback2 callback) {
        this.callback = callback;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setHeaders(HashMap<String, String> headers) {
        this.headers = headers;
    }

    /**
     * Passing null here sends no form at all.
     */
    public void setParams(HashMap<String, Object> params) {
        this.params = params;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    @SuppressWarnings("unchecked")
    public void execute(Type responseType) {
        HttpURLConnection conn = null;
        try {
            StringBuilder form = new StringBuilder();
            if (params != null) {
                for (Map.Entry<String, Object> e : params.entrySet()) {
                    // Entries are joined with & in HashMap order, not in insertion order; {a=1,
                    // b=x y} gives a=1&b=x+y.
                    if (form.length() > 0) form.append('&');
                    form.append(URLEncoder.encode(e.getKey(), "UTF-8")).append('=')
                            .append(URLEncoder.encode(String.valueOf(e.getValue()), "UTF-8"));
                }
            }
            boolean post = "POST".equalsIgnoreCase(method);
            String target = url;
            if (!post && form.length() > 0) {
                // Uses & when the URL already has a query, so /p?x=1 with a=1 becomes /p?x=1&a=1.
                target = url + (url.contains("?") ? "&" : "?") + form;
            }
            conn = (HttpURLConnection) new URL(target).openConnection();
            conn.setRequestMethod(post ? "POST" : "GET");
            conn.setConnectTimeout(timeout);
            conn.setReadTimeout(timeout);
            if (headers != null) {
                for (Map.Entry<String, String> h : headers.entrySet()) {
                    conn.setRequestProperty(h.getKey(), h.getValue());
                }
            }
            if (post) {
                conn.setDoOutput(true);
                // Set after the caller's headers, so it replaces any Content-Type they gave.
                conn.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
                try (OutputStream out = conn.getOutputStream()) {
                    out.write(form.toString().getBytes("UTF-8"));
                }
            }
            int code = conn.getResponseCode();
            // A 204 passes and a 304 fails; failures reach onFailure as an IOException.
            if (code < 200 || code >= 300) {
                throw new java.io.IOException("HTTP " + code);
            }
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) body.write(buf, 0, n);
            }
            // An empty 2xx body makes Gson return null, and that null goes to onSuccess.
            Object result = new Gson().fromJson(body.toString("UTF-8"), responseType);
            // If onSuccess throws, the catch below also calls onFailure for the same request.
            if (callback != null) callback.onSuccess(result);
        } catch (Exception e) {
            if (callback != null) callback.onFailure(e);
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
