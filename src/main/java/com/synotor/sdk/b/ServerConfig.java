package com.synotor.sdk.b;

/** Where the SDK's server is. The tree holds no address for it, so the app sets it. */
public class ServerConfig {
    private static String baseUrl = "";

    public static String getBaseUrl() {
        return baseUrl;
    }

    public static void setBaseUrl(String url) {
        baseUrl = url;
    }
}
