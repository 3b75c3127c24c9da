/*
 * Maps URIs to the two pages of the access-control module and builds app-local URIs that open
 * them. isAccessControlModulePage accepts a Uri only when its path equals one of the two PATH
 * constants. Each nested page class builds its URI by taking a builder from a new
 * AppPageStarterPresenter and appending MODULE_NAME and then its PAGE_NAME, which is the same
 * segment order as its PATH.
 */
package com.welbelia.access.fun;

import android.net.Uri;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class AccessControlAppPage {
    public static final String MODULE_NAME = "AccessControlModule";

    public static boolean isAccessControlModulePage(Uri uri) {
        String path = uri.getPath();
        // A string switch compares with equals, and both known paths fall through to the break and
        // return true. For example, "/AccessControlModule/AccessControlHome" gives true, while
        // "/AccessControlModule/Other" hits default and gives false.
        switch (path) {
            case AccessControlHome.PATH:
            case SecurityAccessControl.PATH:
                break;

            default:
                return false;
        }
        return true;
    }

    /**
     * 安全访问控制
     */
    public static class SecurityAccessControl {
        public static final String PAGE_NAME = "SecurityAccessControl";
        public static final String PATH = "/AccessControlModule/SecurityAccessControl";

        /**
         * Each call makes a new presenter and builder, so the result is the presenter's base URI
         * followed by the segments "AccessControlModule" and "SecurityAccessControl".
         */
        public static String newAppLocalInstance() {
            final AppPageStarterPresenter appPageStarterPresenter = new AppPageStarterPresenter();
            final Uri.Builder appUriBuilder = appPageStarterPresenter.getAppUriBuilder();
            final Uri build = appUriBuilder
                    .appendPath(AccessControlAppPage.MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build();
            return build.toString();
        }
    }

    /**
     * 访问控制首页
     */
    public static class AccessControlHome {
        public static final String PAGE_NAME = "AccessControlHome";
        public static final String PATH = "/AccessControlModule/AccessControlHome";

        /**
         * Same construction as SecurityAccessControl, ending in the "AccessControlHome" segment
         * instead.
         */
        public static String newAppLocalInstance() {
            final AppPageStarterPresenter appPageStarterPresenter = new AppPageStarterPresenter();
            final Uri.Builder appUriBuilder = appPageStarterPresenter.getAppUriBuilder();
            final Uri build = appUriBuilder
                    .appendPath(AccessControlAppPage.MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build();
            return build.toString();
        }
    }
}
