package com.valmera.projectsea;

public final class BuildConfig {
    public static final String APPLICATION_ID = "com.k11.membership";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "k11Prod";
    public static final int VERSION_CODE = 1106340108;
    public static final String VERSION_NAME = "11.6.340";
    public static final String API_ENDPOINT = "https://api.example/v3/";
    public static final String API_ENDPOINT_V4 = "https://api.example/v4/";
    public static final String API_ENDPOINT_V6 = "https://api.example/v6/";
    public static final String API_ENDPOINT_WO_VER = "https://api.example/";
    public static final String APP_BUNDLE = "k11";
    public static final String APP_PACKAGE_AL = "com.nwd.artisanalliving.artisanalliving.release";
    public static final String APP_PACKAGE_K11 = "com.k11.membership";
    public static final String APP_PACKAGE_KDP = "com.kdp.prod";
    public static final boolean DEBUG = false;
    public static final String ENV = "Prod";
    public static final String HOST_OPEN_APP_AL = "open.app.v2.al";
    public static final String HOST_OPEN_APP_AL_v11610 = "open.app.v11610.al";
    public static final String HOST_OPEN_APP_K11 = "open.app.v2.k11";
    public static final String HOST_OPEN_APP_K11_v11610 = "open.app.v11610.k11";
    public static final String HOST_OPEN_APP_KDP = "open.app.kdp";
    public static final String K11_EXP_HOST = "https://www.portal.example/";
    public static final String KDP_DESTINATION_URL = "https://app-api.corp.example/dl/destination";
    public static final String KD_AUCTION_FLASH_SALES_PRODUCT_DETAIL_URL = "https://eshop.corp.example/product.html";
    public static final String KD_AUCTION_PRODUCT_DETAIL_URL = "https://eshop.corp.example/auction.html";
    public static final String KD_AUCTION_URL = "https://eshop.corp.example/";
    public static final String KD_TOP_UP_CASH_OUT_URL = "https://topup.corp.example/cashout";
    public static final String KD_TOP_UP_HISTORY_URL = "https://topup.corp.example/history";
    public static final String KD_TOP_UP_URL = "https://topup.corp.example/";
    public static final String KD_YEAR_ROUND_PRODUCT_DETAIL_URL = "https://eshop.corp.example/year-round.html";
    public static final String KTSP_DEEPLINK_HOST = "pos.corp.example";
    public static final String QUEUE_NAME = "NWD-One-App-prod-SQS-Activity";
    public static final String REGION = "ap-southeast-1";
    public static final String WECHAT_APP_ID = "";
    public static final String WECHAT_APP_SECRET = "";
}
