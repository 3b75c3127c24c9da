package com.umeng.analytics;

import android.content.Context;

/**
 * Test stand-in for the Umeng analytics agent (com.umeng.umsdk:common). The library's class is
 * compiled for Android without the stack map frames the JVM verifier needs, so loading it in a JVM
 * test fails with a VerifyError; test-classes come first on the test class path, so the access SDK's
 * pages (which log their page views here in onResume/onPause) get this silent agent instead.
 */
public class MobclickAgent {

    public static void onPageStart(String pageName) {
    }

    public static void onPageEnd(String pageName) {
    }

    public static void onResume(Context context) {
    }

    public static void onPause(Context context) {
    }
}
