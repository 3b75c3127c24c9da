package com.valmera.projectsea.al_eshop.common.util;

import java.util.List;
import java.util.Map;

@Deprecated
public class ObjectUtil {

    /**
     * Object 타입의 값을 String 타입 값으로 바꾼다. <br/>
     * <br/>
     *
     * @param obj Object
     * @return String
     */
    public static String convertObjToStr(Object obj) {
        try {
            // String.valueOf never yields null; a null obj becomes the text "null".
            return String.valueOf(obj);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * String 타입의 값을 boolean 타입 값으로 바꾼다. <br/>
     * <br/>
     *
     * @param str String
     * @return boolean
     */
    public static boolean convertStrToBoolean(String str) {
        if (!isNull(str)) {
            try {
                // Only exact "1" or "true" count. "TRUE", "yes" and anything else give false.
                if (str.equals("1") || str.equals("true")) {
                    return true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * String 타입의 값을 double 타입 값으로 바꾼다. <br/>
     * <br/>
     *
     * @param str String
     * @return double
     */
    public static double convertStrToDouble(String str) {
        if (!isNull(str)) {
            try {
                // -1 is returned both for unparseable text and for a literal "-1".
                return Double.parseDouble(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * String 타입의 값을 float 타입 값으로 바꾼다. <br/>
     * <br/>
     *
     * @param str String
     * @return float
     */
    public static float convertStrToFloat(String str) {
        if (!isNull(str)) {
            try {
                return Float.parseFloat(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * String 타입의 값을 int 타입 값으로 바꾼다. <br/>
     * <br/>
     *
     * @param str String
     * @return int
     */
    public static int convertStrToInt(String str) {
        if (!isNull(str)) {
            try {
                // Text such as "1.5" or a value beyond int range throws and falls back to -1.
                return Integer.parseInt(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * String 타입의 값을 long 타입 값으로 바꾼다. <br/>
     * <br/>
     *
     * @param str String
     * @return long
     */
    public static long convertStrToLong(String str) {
        if (!isNull(str)) {
            try {
                return Long.parseLong(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * 값의 타입과 상관없이 값이 유효하면 false 값을 반환한다. (String, String[], Map, List 등등) <br/>
     * [Note] <b>null, length 0, .equals("null") 를 모두 null로 판단한다.</b> <br/>
     * <br/>
     *
     * @param msg Object
     * @return boolean
     */
    public static boolean isNull(Object msg) {
        // Only String, String[], Map and List are checked for emptiness. Any other type, such as a
        // Set or int[], always counts as present.
        if (msg == null) {
            return true;
        }

        if (msg instanceof String) {
            // The "null" match is case-sensitive, so "NULL" or a blank space count as present.
            return !(((String) msg).length() > 0 && !((String) msg).equals("null"));
        } else if (msg instanceof String[]) {
            return !(((String[]) msg).length > 0);
        } else if (msg instanceof Map) {
            return !(((Map<?, ?>) msg).size() > 0);
        } else if (msg instanceof List) {
            return !(((List<?>) msg).size() > 0) || ((List<?>) msg).isEmpty();
        }
        return false;
    }

}
