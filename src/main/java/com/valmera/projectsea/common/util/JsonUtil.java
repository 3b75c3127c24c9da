package com.valmera.projectsea.common.util;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * safe Helps
 * into all of JSONObject/JSONArray related Method to deal with "try-catch"
 */
public class JsonUtil
{
    /**
     * safe get boolean Helps
     * @param jsonObject    obj
     * @param key           key
     * @return boolean
     */
	public static boolean getBoolean(JSONObject jsonObject, String key)
	{
		// Maps common truthy encodings: integer 1, or the exact strings "1" or "true". "TRUE", 2
		// or a missing key give false. Only JSONException is caught, so a null jsonObject still
		// throws.
		try
		{
            Object o = jsonObject.get(key);
            if (o instanceof Integer) {
                return jsonObject.getInt(key) == 1;
            } else if (o instanceof  String) {
                return jsonObject.getString(key).equals("1") || jsonObject.getString(key).equals("true");
            } else {
                // Any other type goes to the library's boolean getter. A non-boolean value throws
                // there and ends as false.
                return jsonObject.getBoolean(key);
            }
		}
		catch (JSONException ignored) {}
		return false;
	}

    /**
     * safe get double Helps
     * @param jsonObject    obj
     * @param key           key
     * @return double
     */
	public static double getDouble(JSONObject jsonObject, String key)
	{
		// -1 is returned for a missing or non-numeric key, so a stored -1 cannot be told apart
		// from a failure.
		try { return jsonObject.getDouble(key); }
		catch (JSONException ignored) { return -1; }
	}

    /**
     * safe get float Helps
     * @param jsonObject    obj
     * @param key           key
     * @return float
     */
	public static float getFloat(JSONObject jsonObject, String key)
	{
		// BigDecimal.valueOf works from the double's decimal string form, then rounds to the
		// nearest float. Failure gives -1.
		try { return BigDecimal.valueOf((jsonObject).getDouble(key)).floatValue(); }
		catch (JSONException ignored) { return -1; }
	}

    /**
     * safe get int Helps
     * @param jsonObject    obj
     * @param key           key
     * @return int
     */
	public static int getInt(JSONObject jsonObject, String key)
	{
		// Same -1 sentinel as getDouble, so a stored -1 looks like a failure.
		try { return (jsonObject).getInt(key); }
		catch (JSONException ignored) { return -1; }
	}

    /**
     * safe get JSONObject Helps
     * @param jsonObject    obj
     * @param key           key
     * @return JSONObject
     */
	public static JSONObject getJSONObject(JSONObject jsonObject, String key)
	{
		// null when the key is absent or its value is not an object.
		try { return jsonObject.getJSONObject(key); }
		catch (JSONException e) { return null; }
	}

    /**
     * safe get long Helps
     * @param jsonObject    obj
     * @param key           key
     * @return long
     */
	public static long getLong(JSONObject jsonObject, String key)
	{
		try { return jsonObject.getLong(key); }
		catch (JSONException ignored) { return -1; }
	}

    /**
     * safe get string Helps
     * @param jsonObject    obj
     * @param key           key
     * @return string
     */
	public static String getString(JSONObject jsonObject, String key)
	{
		// null on a missing key, so callers must null-check before use.
		try { return jsonObject.getString(key); }
		catch (JSONException ignored) { return null; }
	}

    /**
     * safe get double Helps(JsonArray)
     * @param jsonArray     array
     * @param key           index
     * @return double
     */
    public static double getDouble(JSONArray jsonArray, int key)
    {
        // Index form: an out-of-range index also ends in -1.
        try { return jsonArray.getDouble(key); }
        catch (JSONException ignored) { return -1; }
    }

    /**
     * safe get float Helps(JsonArray)
     * @param jsonArray     array
     * @param key           index
     * @return float
     */
    public static float getFloat(JSONArray jsonArray, int key)
    {
        try { return BigDecimal.valueOf(jsonArray.getDouble(key)).floatValue(); }
        catch (JSONException ignored) { return -1; }
    }

    /**
     * safe get int Helps(JsonArray)
     * @param jsonArray     array
     * @param key           index
     * @return int
     */
    public static int getInt(JSONArray jsonArray, int key)
    {
        try { return jsonArray.getInt(key); }
        catch (JSONException ignored) { return -1; }
    }

    /**
     * safe get JsonObject Helps(JsonArray)
     * @param jsonArray     array
     * @param key           index
     * @return JsonObject
     */
    public static JSONObject getJSONObject(JSONArray jsonArray, int key)
    {
        // null for an out-of-range index or a non-object element.
        try { return jsonArray.getJSONObject(key); }
        catch (JSONException ignored) { return null; }
    }

    /**
     * safe get long Helps(JsonArray)
     * @param jsonArray     array
     * @param key           index
     * @return long
     */
    public static long getLong(JSONArray jsonArray, int key)
    {
        try {
            return jsonArray.getLong(key);
        }
        catch (JSONException ignored) {
            return -1;
        }
    }

    /**
     * safe get string Helps(JsonArray)
     * @param jsonArray     array
     * @param key           index
     * @return string
     */
    public static String getString(JSONArray jsonArray, int key) {
        try {
            return jsonArray.getString(key);
        }
        catch (JSONException ignored) {
            return null;
        }
    }
    /**
     * safe get boolean Helps(JsonArray)
     * @param jsonArray     array
     * @param key           index
     * @return boolean
     */
    public static boolean getBoolean(JSONArray jsonArray, int key)
    {
        try
        {
            // Same truthy rules as the object form: 1, "1" or "true" are true. Everything else, or
            // a bad index, is false.
            Object o = jsonArray.get(key);
            if (o instanceof Integer) {
                return jsonArray.getInt(key) == 1;
            } else if (o instanceof  String) {
                return jsonArray.getString(key).equals("1") || jsonArray.getString(key).equals("true");
            } else {
                return jsonArray.getBoolean(key);
            }
        }
        catch (JSONException ignored) {}
        return false;
    }

    /**
     * null when the key is absent or its value is not an array.
     */
    public static JSONArray getJSONArray(JSONObject jsonObject, String key) {
        JSONArray arr;
        try {
            arr = jsonObject.getJSONArray(key);
        } catch (JSONException ignored) {
            return null;
        }
        return arr;
    }

}
