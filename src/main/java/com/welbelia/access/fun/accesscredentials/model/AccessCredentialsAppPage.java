/*
 * Defines the in-app page addresses of the access credentials module: a list page, a detail page
 * and a creator page. Each page's PATH is built from the module name and the page name.
 * newAppLocalInstance builds a full app URI string by appending the same two segments to the
 * builder from AppPageStarterPresenter. isAccessCredentialsModulePage checks an incoming Uri's
 * path against the three PATH constants.
 */
package com.welbelia.access.fun.accesscredentials.model;

import android.net.Uri;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class AccessCredentialsAppPage {
    public static final String MODULE_NAME = "AccessCredentialsModule";

    public static class AccessCredentialsList {
        public static final String PAGE_NAME             = "AccessCredentialsList";
        public static final String PATH                  = "/" + MODULE_NAME + "/" + PAGE_NAME;
        public static       String newAppLocalInstance() {
            return new AppPageStarterPresenter().getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME).build().toString();
        }
    }

    public static class AccessCredentialsDetail {
        public static final String PAGE_NAME                 = "AccessCredentialsDetail";
        public static final String PATH                      = "/" + MODULE_NAME + "/" + PAGE_NAME;
        public static final String PARAMETER_AccessCredentialsId = "AccessCredentialsId";

        public static String newAppLocalInstance() {
            return new AppPageStarterPresenter().getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME).build().toString();
        }
    }

    public static class AccessCredentialsCreator {
        public static final String PAGE_NAME                 = "AccessCredentialsCreator";
        public static final String PATH                      = "/" + MODULE_NAME + "/" + PAGE_NAME;

        public static String newAppLocalInstance() {
            return new AppPageStarterPresenter().getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME).build().toString();
        }
    }

    /**
     * Only the path is compared, so query parameters do not affect the match. A Uri whose path is
     * /AccessCredentialsModule/AccessCredentialsDetail gives true, but the same path with a
     * trailing slash gives false. The path must be non-null, because a switch on a null String
     * throws NullPointerException.
     */
    public static boolean isAccessCredentialsModulePage(Uri uri) {
        String path = uri.getPath();
        switch (path) {
            case AccessCredentialsList.PATH:
            case AccessCredentialsDetail.PATH:
            case AccessCredentialsCreator.PATH:
                return true;
            default:
                return false;
        }
    }
}
