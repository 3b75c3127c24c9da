/*
 * Holds the API base URL that clients read when they are constructed. serverUrl is empty until
 * initBaseUrl or setDomain runs.
 */
package com.velnevia.lib.common.http;

public class HttpConstants {
    public static String domain = "lockserver.example";
    public static String apiPath = "/smartlock_webapi/";
    public static String serverUrl = "";

    public static String getDomain() {
        return domain;
    }

    public static String getServerUrl() {
        return serverUrl;
    }

    /**
     * Builds serverUrl straight from the argument with no scheme added, and leaves domain itself
     * unchanged.
     */
    public static void setDomain(String domain) {
        HttpConstants.serverUrl = domain + apiPath + "api/";
    }

    public static void initBaseUrl() {
        serverUrl = "https://" + getDomain() + apiPath + "api/";
    }

}
