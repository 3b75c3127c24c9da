/*
 * Wraps one value taken from parsed JSON so callers can walk nested objects and arrays without
 * null checks or checked exceptions. get(key) and get(index) return a new wrapper, or the shared
 * empty wrapper when the current value has the wrong type or the key or index is absent. A chain
 * like get("a").get(0).asString() therefore ends in null instead of throwing. The as* accessors
 * return the value only when it already has the requested type, and null otherwise.
 */
package com.mellarel.security.mobileaccess;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.lang.reflect.Array;
import java.net.URI;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.Collection;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

class JSONWrapper {
    /**
     * Null for the empty wrapper, for new JSONWrapper(null), or when the string constructor could
     * parse neither form; isEmpty tests exactly this.
     */
    @Nullable
    private final Object mObject;

    private JSONWrapper() {
        mObject = null;
    }

    public JSONWrapper(@Nullable Object obj) {
        mObject = obj;
    }

    public JSONWrapper(@NonNull String string) {
        // A JSON object is tried first, then a JSON array; parse errors are swallowed, so
        // malformed text gives an empty wrapper instead of an exception.
        Object obj = null;
        try {
            obj = new JSONObject(string);
        } catch (JSONException ignored) {
        }
        if (obj == null) {
            try {
                obj = new JSONArray(string);
            } catch (JSONException ignored) {
            }
        }
        mObject = obj;
    }

    @Nullable
    public Object get() {
        return mObject;
    }

    @NonNull
    public JSONWrapper get(String key) {
        if (mObject instanceof JSONObject) {
            try {
                // A key mapped to JSON null gives JSONObject.NULL, which is non-null, so that
                // wrapper is not empty while its as* accessors return null.
                return new JSONWrapper(((JSONObject) mObject).get(key));
            } catch (JSONException exn) {
                // Ignore
            }
        }
        return empty();
    }

    @NonNull
    public JSONWrapper get(int index) {
        if (mObject instanceof JSONArray) {
            try {
                return new JSONWrapper(((JSONArray) mObject).get(index));
            } catch (JSONException exn) {
                // Ignore
            }
        }
        return empty();
    }

    @Nullable
    public JSONObject asJsonObject() {
        return mObject instanceof JSONObject ? (JSONObject) mObject : null;
    }

    @Nullable
    public JSONArray asJsonArray() {
        return mObject instanceof JSONArray ? (JSONArray) mObject : null;
    }

    @Nullable
    public Collection<JSONWrapper> asCollection() {
        if (!(mObject instanceof JSONArray)) {
            return null;
        }
        JSONArray jsonArray = (JSONArray) mObject;
        ArrayList<JSONWrapper> output = new ArrayList<>(jsonArray.length());
        for (int i = 0, end = jsonArray.length(); i < end; i += 1) {
            output.add(new JSONWrapper(jsonArray.opt(i)));
        }
        return output;
    }

    @Nullable
    public <T> T[] asArray(@NonNull Class<T> clazz) {
        if (!(mObject instanceof JSONArray)) {
            return null;
        }
        JSONArray jsonArray = (JSONArray) mObject;
        int length = jsonArray.length();
        ArrayList<T> output = new ArrayList<>(length);
        for (int i = 0; i < length; i += 1) {
            Object obj;
            try {
                // An element that get rejects is skipped rather than failing the whole conversion,
                // so the result can be shorter than the JSON array.
                obj = jsonArray.get(i);
            } catch (JSONException ignored) {
                continue;
            }
            // One element of another type makes the whole result null: ["a", 1] with String.class
            // gives null, while ["a", "b"] gives a two-element String array.
            if (!clazz.isAssignableFrom(obj.getClass())) {
                return null;
            }
            output.add((T) obj);
        }
        // Array.newInstance creates an array whose runtime component type is clazz, so the cast to
        // T[] holds.
        return output.toArray((T[]) Array.newInstance(clazz, output.size()));
    }

    @Nullable
    public String asString() {
        return mObject instanceof String ? mObject.toString() : null;
    }

    @NonNull
    public String asStringOrDefault(@NonNull String defaultValue) {
        return mObject instanceof String ? mObject.toString() : defaultValue;
    }

    @Nullable
    public Integer asInteger() {
        // Only values held as Integer are returned; a number parsed as Long or Double yields null.
        return mObject instanceof Integer ? (Integer) mObject : null;
    }

    @Nullable
    public URI asURI() {
        if (!(mObject instanceof String)) {
            return null;
        }
        try {
            return new URI((String) mObject);
        } catch (URISyntaxException exn) {
            return null;
        }
    }

    public boolean isEmpty() {
        return mObject == null;
    }

    @NonNull
    private static final JSONWrapper mEmptyWrapper = new JSONWrapper();

    @NonNull
    public static JSONWrapper empty() {
        return mEmptyWrapper;
    }
}
