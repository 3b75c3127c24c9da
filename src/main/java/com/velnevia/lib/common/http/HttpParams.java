/*
 * Collects key/value pairs through a chainable put and sends them all as one form field, "params",
 * holding the map as JSON.
 */
package com.velnevia.lib.common.http;

import com.velnevia.lib.base.utils.GsonUtil;

import java.util.HashMap;
import java.util.Map;

public class HttpParams {

    public HashMap<String, Object> values = new HashMap<>();

    public Map<String, String> params() {
        Map<String, String> temp = new HashMap<>();
        temp.put("params", GsonUtil.toJson(values));
        return temp;
    }

    public HttpParams put(String key, Object value) {
        values.put(key, value);
        return this;
    }

}
