// Stand-in for Huawei AppGallery Connect's AGConnectOptionsBuilder (com.huawei.agconnect; Maven
// Central does not serve it): reads the app's assets/agconnect-services.json, where a value's path
// is its keys joined by "/" (e.g. "client/api_key"); a missing file or key reads as null.
package com.huawei.agconnect;

import android.content.Context;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

public class AGConnectOptionsBuilder {

    public AGConnectOptions build(Context context) {
        JSONObject json = null;
        try (InputStream in = context.getAssets().open("agconnect-services.json")) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            int n;
            while ((n = in.read(buffer)) > 0) {
                out.write(buffer, 0, n);
            }
            json = new JSONObject(new String(out.toByteArray(), StandardCharsets.UTF_8));
        } catch (IOException | JSONException e) {
            // No configuration: every value reads as null.
        }
        return new AGConnectOptions(json);
    }

    public static final class AGConnectOptions {
        private final JSONObject json;

        AGConnectOptions(JSONObject json) {
            this.json = json;
        }

        public String getString(String path) {
            Object node = json;
            for (String key : path.split("/")) {
                if (!(node instanceof JSONObject)) {
                    return null;
                }
                node = ((JSONObject) node).opt(key);
            }
            return node == null || node instanceof JSONObject ? null : node.toString();
        }
    }
}
