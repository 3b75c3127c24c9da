/*
 * Sends a JSON object or array as the UTF-8 body of a POST and parses the reply as one JSON
 * object. Both public methods turn their body into text with toString and pass it to one private
 * post. That method logs any exception through Logger2 and returns null.
 */
package com.synotor.sdk.b;

import com.synotor.sdk.Logger2;

import org.json.JSONArray;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/** Blocking JSON posts: the body goes as application/json, the answer comes back as a JSONObject, or null on failure. */
public class HttpClient2 {

    public static JSONObject postJsonObject(String url, JSONObject body) {
        return post(url, body.toString());
    }

    public static JSONObject postJsonArray(String url, JSONArray body) {
        return post(url, body.toString());
    }

    private static JSONObject post(String url, String body) {
        HttpURLConnection conn = null;
        try {
            conn = (HttpURLConnection) new URL(url).openConnection();
            conn.setRequestMethod("POST");
            // Connecting and reading may each wait up to 10 seconds; a timeout throws and also
            // ends in null.
            conn.setConnectTimeout(10000);
            conn.setReadTimeout(10000);
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", "application/json;charset=UTF-8");
            try (OutputStream out = conn.getOutputStream()) {
                out.write(body.getBytes("UTF-8"));
            }
            ByteArrayOutputStream answer = new ByteArrayOutputStream();
            // getInputStream throws for an error status such as 404 or 500, so those replies also
            // give null.
            try (InputStream in = conn.getInputStream()) {
                byte[] buf = new byte[4096];
                for (int n; (n = in.read(buf)) > 0; ) answer.write(buf, 0, n);
            }
            // A reply that is a JSON array, or not JSON at all, throws here and comes back as
            // null.
            return new JSONObject(answer.toString("UTF-8"));
        } catch (Exception e) {
            Logger2.log("post failed: " + e);
            return null;
        } finally {
            if (conn != null) conn.disconnect();
        }
    }
}
