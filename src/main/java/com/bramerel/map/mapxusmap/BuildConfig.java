package com.bramerel.map.mapxusmap;

/**
 * The map SDK's build constants (the build that made the library no longer exists): a release
 * build of the "bramerel" flavour, the one its URL choices name first.
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.bramerel.map.mapxusmap";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "bramerel";
}
