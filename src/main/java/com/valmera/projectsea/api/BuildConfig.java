package com.valmera.projectsea.api;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String LIBRARY_PACKAGE_NAME = "com.valmera.projectsea.api";
    public static final String BUILD_TYPE = "release";
    public static final String FLAVOR = "k11Prod";
    public static final String AL_API_ENDPOINT = "https://api01.example/";
    public static final String AL_ESHOP_API_ENDPOINT = "https://api02.example/";
    public static final String AL_ONE_APP_ENDPOINT = "https://api03.example/";
    public static final String AL_ONE_APP_AI_ENDPOINT = "https://api04.example/";
    public static final String ONELOGIN_ENDPOINT = "https://api05.example/";
    public static final String K11_API_ENDPOINT = "https://api06.example/";
    public static final String K11_ONEPOS_API_ENDPOINT = "https://api07.example/";
    public static final String KD_PAY_ENDPOINT = "https://api08.example/";
    public static final String NWD_KDP_ENDPOINT = "https://api09.example/";
    public static final String NWD_KDP_APP_ENDPOINT = "https://api10.example/";
    public static final String NWD_KDP_VISA_ENDPOINT = "https://api11.example/";
    public static final String KDP_MEMBER_ENDPOINT = "https://api12.example/member/";
    public static final String ONEAPP_API_ENDPOINT = "https://api13.example/";
    public static final String ACX_PROJECT_API_ENDPOINT = "https://api14.example:443/";
    public static final String ONE_WALLET_ENDPOINT = "https://api15.example";
    public static final String APP_ACTIVITY_ENDPOINT = "https://api16.example";
    public static final String KDP_CMS_ENDPOINT = "https://api17.example";
    public static final String ONELOGIN_ENDPOINT_ASSET = "https://api18.example/";
    public static final String KDP_AMAZON_S3_ENDPOINT = "https://api19.example";
    public static final String KREWARD_ENDPOINT = "https://api20.example/";
    public static final String ONEAPP_API_PUSH_ENDPOINT = "https://api21.example/";
}
