/*
 * Builds and recognises app-local URIs for the access-area pages. Each nested page class pairs a
 * PATH of the form /AccessAreaModule/<page> with newAppLocalInstance, which appends the same two
 * segments to the app URI base from AppPageStarterPresenter. isAccessAreaModulePage matches an
 * incoming URI's path against the three PATH constants.
 */
package com.welbelia.access.fun.accessarea.model;

import android.net.Uri;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class AccessAreaAppPage {

    public static final String MODULE_NAME = "AccessAreaModule";

    public static class AccessAreaList {
        public static final String PAGE_NAME = "AccessAreaList";
        public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

        public static String newAppLocalInstance() {
            return new AppPageStarterPresenter().getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build()
                    .toString();
        }

    }

    public static class AccessAreaDetail {
        public static final String PAGE_NAME = "AccessAreaDetail";
        public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

        /**
         * Parameter key for an access-area id; newAppLocalInstance below does not append it.
         */
        public static final String PARAMETER_AccessAreaId = "AccessAreaId";

        public static String newAppLocalInstance() {
            return new AppPageStarterPresenter().getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build()
                    .toString();
        }

    }

    public static class AccessAreaCreator {
        public static final String PAGE_NAME = "AccessAreaCreator";
        public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

        public static String newAppLocalInstance() {
            return new AppPageStarterPresenter().getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build()
                    .toString();
        }

    }

    public static boolean isAccessAreaModulePage(Uri uri) {

        String path = uri.getPath();
        // Exact string match: a path with an extra segment or trailing slash, such as
        // /AccessAreaModule/AccessAreaList/1, falls to default and returns false.
        switch (path) {

            case AccessAreaAppPage.AccessAreaList.PATH:
            case AccessAreaAppPage.AccessAreaDetail.PATH:
            case AccessAreaAppPage.AccessAreaCreator.PATH:
                return true;
            default:
                return false;
        }

    }
}
