package com.valmera.projectsea.common.util;

import java.util.List;
import java.util.Map;

@Deprecated
public class ObjectUtil {

    /**
     * Convert Object to String
     * @param object    String object
     * @return  String
     */
    public static String convertObjToStr(Object object) {
        try {
            // String.valueOf(null) gives "null", which isNull then treats as null.
            return String.valueOf(object);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    /**
     * Convert String to Boolean
     * @param str   String
     * @return  Boolean
     */
    public static boolean convertStrToBoolean(String str) {
        if(!isNull(str)) {
            try {
                // Only the exact strings "1" or "true" count. "TRUE" and "yes" are false.
                return str.equals("1") || str.equals("true");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return false;
    }

    /**
     * Convert String to Double
     * @param str   String
     * @return  Double
     */
    public static double convertStrToDouble(String str) {
        if(!isNull(str)) {
            try {
                return Double.parseDouble(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // -1 also comes back for null, empty, "null" or unparsable input, so a real -1 looks the
        // same.
        return -1;
    }

    /**
     * Convert to String to Float
     * @param str   String
     * @return  Float or -1
     */
    public static float convertStrToFloat(String str) {
        if(!isNull(str)) {
            try {
                return Float.parseFloat(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Convert String to Int
     * @param str   String
     * @return  Int
     */
    public static int convertStrToInt(String str) {
        if(!isNull(str)) {
            try {
                return Integer.parseInt(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * Convert String to long
     * @param str   String
     * @return  long
     */
    public static long convertStrToLong(String str) {
        if(!isNull(str)) {
            try {
                return Long.parseLong(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return -1;
    }

    /**
     * isNull check
     * @param o Object
     * @return boolean
     *      true : null
     *      false: not null
     */
    public static boolean isNull(Object o) {
        // Counts as null: null; an empty or literal "null" string; an empty String[], Map or List.
        // Any other type is never null, including an empty Set or an empty array of another type.
        if (o != null) {
            if (o instanceof String) {
                return ((String) o).length() <= 0 || ((String) o).equals("null");
            } else if (o instanceof String[]) {
                return ((String[]) o).length <= 0;
            } else if (o instanceof Map) {
                return ((Map) o).size() <= 0;
            } else if (o instanceof List) {
                return ((List) o).size() <= 0 || ((List) o).isEmpty();
            }

            return false;
        }
        return true;
    }


}
