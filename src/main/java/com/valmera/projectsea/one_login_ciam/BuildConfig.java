package com.valmera.projectsea.one_login_ciam;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String LIBRARY_PACKAGE_NAME = "com.valmera.projectsea.one_login_ciam";

  public static final String BUILD_TYPE = "release";

  public static final String CIAM_CLIENT_ID = "YOUR_CIAM_CLIENT_ID";

  public static final String CIAM_ENDPOINT = "https://api-sso.example";

  public static final String CIAM_MIDDLEWARE_ENDPOINT = "https://gateway-sso.example";

  public static final String CIAM_CUSTOM_UI_HOST_ENDPOINT = "https://sso.example";

  public static final String CIAM_UI_ENDPOINT = "https://sso.example/portal";

  public static final String CIAM_TOKENIZE_ENDPOINT = "https://gateway-sso.example/exchange";

  public static final String APP_BUNDLE = "brand";

  public static final String FLAVOR = "brandProd";
}
