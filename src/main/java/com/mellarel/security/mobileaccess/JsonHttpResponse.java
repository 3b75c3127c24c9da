/*
 * HttpResponse that also holds an optional JSONObject, returned by getJson; href, status code and
 * headers go to the superclass unchanged.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.net.URI;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

class JsonHttpResponse extends HttpResponse {
    @Nullable
    private final JSONObject mJson;

    public JsonHttpResponse(@NonNull URI href, int statusCode, @Nullable JSONObject json,
            @NonNull Map<String, List<String>> headers) {
        super(href, statusCode, headers);
        mJson = json;
    }

    @Nullable
    public JSONObject getJson() {
        return mJson;
    }
}
