/*
 * Defines route constants for the locker list, creator and detail pages and builds in-app page
 * URIs for them. Each nested class pairs a PATH of the form /AccessLockerModule/<page> with a
 * factory that appends the module and page names to the base builder from AppPageStarterPresenter.
 * isAccessLockerModulePage recognises incoming URIs by exact comparison against the three paths.
 */
package com.welbelia.access.fun.accesslocker.model;

import android.net.Uri;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class AccessLockerAppPage {
    public static final String MODULE_NAME = "AccessLockerModule";

    public static class AccessLockerList {
        public static final String PATH = "/" + MODULE_NAME + "/" + "AccessLockerList";

        public static final String PAGE_NAME = "AccessLockerList";

        public static String newAppLocalInstance() {
            AppPageStarterPresenter appPageStarterPresenter = new AppPageStarterPresenter();
            // The two segments are appended after whatever the base builder already holds, giving
            // a path that ends in /AccessLockerModule/AccessLockerList; a fresh presenter is made
            // on every call.
            Uri uri = appPageStarterPresenter.getAppUriBuilder().appendPath(MODULE_NAME).appendPath(PAGE_NAME).build();
            return uri.toString();
        }
    }

    public static class AccessLockerCreator {
        public static final String PATH = "/" + MODULE_NAME + "/" + "AccessLockerCreator";

        public static final String PAGE_NAME = "AccessLockerCreator";

        public static String newAppLocalInstance() {
            AppPageStarterPresenter appPageStarterPresenter = new AppPageStarterPresenter();
            Uri uri = appPageStarterPresenter.getAppUriBuilder().appendPath(MODULE_NAME).appendPath(PAGE_NAME).build();
            return uri.toString();
        }
    }

    public static class AccessLockerDetail {
        public static final String PATH = "/" + MODULE_NAME + "/" + "AccessLockerDetail";

        public static final String PAGE_NAME = "AccessLockerDetail";

        public static final String PARAMETER_AccessLockerId = "AccessLockerId";

        public static String newAppLocalInstance() {
            AppPageStarterPresenter appPageStarterPresenter = new AppPageStarterPresenter();
            Uri uri = appPageStarterPresenter.getAppUriBuilder().appendPath(MODULE_NAME).appendPath(PAGE_NAME).build();
            return uri.toString();
        }

    }

    /**
     * Matches the whole path exactly, so /AccessLockerModule/AccessLockerList/ or a path with an
     * extra segment returns false. A URI without a path makes the string switch throw
     * NullPointerException.
     */
    public static boolean isAccessLockerModulePage(Uri uri) {
        String path = uri.getPath();

        switch (path) {
            case AccessLockerList.PATH:
            case AccessLockerCreator.PATH:
            case AccessLockerDetail.PATH:
                return true;
            default:
                return false;
        }
    }
}
