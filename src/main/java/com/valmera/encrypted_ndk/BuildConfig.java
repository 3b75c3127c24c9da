package com.valmera.encrypted_ndk;

public final class BuildConfig {
    public static final String BUILD_TYPE = "release";
    public static final String BUNDLE = "k11";
    public static final boolean DEBUG = false;
    public static final String ENV = "prod";
    public static final String FLAVOR = "k11Prod";
    public static final String LIBRARY_PACKAGE_NAME = "com.valmera.encrypted_ndk";
}
