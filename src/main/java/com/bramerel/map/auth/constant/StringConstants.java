/*
 * String constants: the fully qualified names of the positioning and map BuildConfig classes, and
 * short tags for three servers.
 */
package com.bramerel.map.auth.constant;

public class StringConstants {
    public class ClassName {

        public static final String POSITIONING_BUILD_CONFIG = "com.bramerel.positioning.BuildConfig";
        public static final String MAP_BUILD_CONFIG = "com.bramerel.map.mapxusmap.BuildConfig";
    }

    public class ServerTag {

        public static final String BRM_SERVER = "brm";
        public static final String MAP_SERVER = "bms";
        public static final String POSITIONING_SERVER = "bts";
    }
}
