package com.valmera.projectsea.al_eshop.common.util;

import java.math.BigDecimal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * json 객체에서 해당 key 로 boolean 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonObject JSONObject :
     * @param key  String :
     * @return boolean
     */
    public static boolean getBoolean(JSONObject jsonObject, String key) {
        try {

            // A missing key throws here and gives false. A null jsonObject is not caught.
            Object obj = jsonObject.get(key);
            if (obj instanceof Integer) {
                return jsonObject.getInt(key) == 1;
            }

            if (obj instanceof String) {
                // The string match is exact, so "TRUE", "yes" or " 1" give false. A numeric 1.0
                // falls through to getBoolean and also ends as false.
                return jsonObject.getString(key).equals("1") || jsonObject.getString(key).equals("true");
            }

            return jsonObject.getBoolean(key);

        } catch (JSONException e) {
        }
        return false;
    }

    /**
     * json 객체에서 해당 key 로 double 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonObject JSONObject
     * @param key  String
     * @return double
     */
    public static double getDouble(JSONObject jsonObject, String key) {
        try {
            // -1 is returned for a missing or non-numeric value, the same as for a stored -1.
            return jsonObject.getDouble(key);
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 객체에서 해당 key 로 float 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonObject JSONObject
     * @param key  String
     * @return float
     */
    public static float getFloat(JSONObject jsonObject, String key) {
        try {
            // A value that parses to NaN or infinity makes BigDecimal.valueOf throw
            // NumberFormatException, which this catch does not cover.
            BigDecimal bd = BigDecimal.valueOf(jsonObject.getDouble(key));
            return bd.floatValue();
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 객체에서 해당 key 로 int 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonObject JSONObject
     * @param key  String
     * @return int
     */
    public static int getInt(JSONObject jsonObject, String key) {
        try {
            // Doubles are truncated, so 3.9 gives 3. Numeric strings are parsed too. Any failure
            // gives -1.
            return jsonObject.getInt(key);
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 객체에서 해당 key 로 json 객체값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonObject JSONObject
     * @param key  String
     * @return JSONObject
     */
    public static JSONObject getJSONObject(JSONObject jsonObject, String key) {
        try {
            // Null is returned when the key is missing or the value is not an object.
            return jsonObject.getJSONObject(key);
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * json 객체에서 해당 key 로 long 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonObject JSONObject
     * @param key  String
     * @return long
     */
    public static long getLong(JSONObject jsonObject, String key) {
        try {
            // Like getInt, fractional numbers are truncated and -1 covers both failure and a real
            // -1.
            return jsonObject.getLong(key);
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 객체에서 해당 key 로 String 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonObject JSONObject
     * @param key  String
     * @return String
     */
    public static String getString(JSONObject jsonObject, String key) {
        try {
            // Non-string values come back as text. A JSON null comes back as "null", which
            // ObjectUtil.isNull treats as null.
            return jsonObject.getString(key);
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * json 배열에서 배열 index로 double 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonArray JSONArray
     * @param pos int : 배열 인덱스 번호
     * @return double
     */
    public static double getDouble(JSONArray jsonArray, int pos) {
        try {
            // An out-of-range pos also throws JSONException, so it gives -1 rather than an index
            // error.
            return jsonArray.getDouble(pos);
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 배열에서 배열 index로 float 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonArray JSONArray
     * @param pos int : 배열 인덱스 번호
     * @return float
     */
    public static float getFloat(JSONArray jsonArray, int pos) {
        try {
            BigDecimal bd = BigDecimal.valueOf(jsonArray.getDouble(pos));
            return bd.floatValue();
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 객체에서 배열 index로 int 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonArray JSONArray
     * @param pos int : 배열 인덱스 번호
     * @return int
     */
    public static int getInt(JSONArray jsonArray, int pos) {
        try {
            return jsonArray.getInt(pos);
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 객체에서 배열 index로 json 객체값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonArray JSONArray
     * @param pos int : 배열 인덱스 번호
     * @return JSONObject
     */
    public static JSONObject getJSONObject(JSONArray jsonArray, int pos) {
        try {
            return jsonArray.getJSONObject(pos);
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * json 배열에서 배열 index로 long 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonArray JSONArray
     * @param pos int : 배열 인덱스 번호
     * @return long
     */
    public static long getLong(JSONArray jsonArray, int pos) {
        try {
            return jsonArray.getLong(pos);
        } catch (JSONException e) {
        }
        return -1;
    }

    /**
     * json 객체에서 배열 index로 String 값을 얻는다. <br/>
     * <br/>
     *
     * @param jsonArray JSONArray
     * @param pos int : 배열 인덱스 번호
     * @return String
     */
    public static String getString(JSONArray jsonArray, int pos) {
        try {
            return jsonArray.getString(pos);
        } catch (JSONException e) {
        }
        return null;
    }

    /**
     * json 객체에서 배열 index로 boolean 값을 얻는다. <br/>
     * <br/>
     *
     * @param dataArray JSONArray
     * @param pos int : 배열 인덱스 번호
     * @return boolean
     */
    public static boolean getBoolean(JSONArray dataArray, int pos) {
        try {
            // Uses the same rules as the object version. An out-of-range pos gives false.
            Object obj = dataArray.get(pos);
            if (obj instanceof Integer) {
                return dataArray.getInt(pos) == 1;
            }

            if (obj instanceof String) {
                return dataArray.getString(pos).equals("1") || dataArray.getString(pos).equals("true");
            }
            return dataArray.getBoolean(pos);
        } catch (JSONException e) {
        }
        return false;
    }

    /**
     * json 객체에서 해당 key 로 json 객체배열값을 얻는다. <br/>
     * <br/>
     *
     * @param dataArray JSONObject
     * @param key String
     * @return JSONArray
     */
    public static JSONArray getJSONArray(JSONObject dataArray, String key) {
        try {
            // Null is returned when the key is missing or the value is not an array.
            return dataArray.getJSONArray(key);
        } catch (JSONException e) {
        }
        return null;
    }

}
