package com.valmera.projectsea.al_eshop;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.valmera.projectsea.al_eshop";

  public static final String BUILD_TYPE = "release";

  public static final String ENV = "Prod";

  public static final String FLAVOR = "k11Prod";
}
