/*
 * Route constants for the creator and handler pages of the handover-appointment and follow-up-list
 * modules. Each page class builds its PATH as "/" + module + "/" + page. Because these are
 * compile-time constant strings, they can serve as switch labels in isHoaAndFulCreator and
 * isHoaAndFulHandler, which sort a Uri by its path. Two handler pages can also build a full app
 * URI string, with query parameters, from the builder supplied by AppPageStarterPresenter.
 */
package com.welbelia.fun.handover;

import android.net.Uri;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class HoaFulAppPage {
    public static class HoaCreatorAppPage {
        /**
         * The module name is the first path segment of every PATH inside this group.
         */
        public static final String MODULE_NAME = "cardappHandoverAppointment";

        public static class AppointmentHome {
            public static final String PAGE_NAME = "appointmentHome";
            /**
             * For example, PATH here is "/cardappHandoverAppointment/appointmentHome".
             */
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_date4Init = "date4Init";
        }
    }

    public static class HoaHandlerAppPage {
        public static final String MODULE_NAME = "cardappClerkHandoverAppointment";

        public static class AppointmentList {
            public static final String PAGE_NAME = "appointmentList";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_appStaffRole = "appStaffRole";

            /**
             * Appends the module and page segments and an appStaffRole query parameter to the
             * presenter's base builder, then returns the result as a string.
             */
            public static String newAppLocalInstance(String appStaffRole) {
                return new AppPageStarterPresenter().getAppUriBuilder()
                        .appendPath(MODULE_NAME)
                        .appendPath(PAGE_NAME)
                        .appendQueryParameter(PARAMETER_appStaffRole, appStaffRole)
                        .build().toString();
            }

        }

        public static class AppointmentDetail {
            public static final String PAGE_NAME = "appointmentDetail";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_handoverHouseRecordId = "handoverHouseRecordId";
        }
    }

    public static class FulCreatorAppPage {
        public static final String MODULE_NAME = "cardappFollowUpList";

        public static class MalfunctionBook {
            /**
             * The page name is capitalized, and switch matching on String is case-sensitive, so a
             * path written as "/cardappFollowUpList/malfunctionBook" would not match.
             */
            public static final String PAGE_NAME = "MalfunctionBook";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_malfunctionId = "malfunctionId";
        }

        /**
         * This class shares its page name with FulHandlerAppPage.MalfunctionList, but the module
         * segments differ, so the two PATH values stay distinct.
         */
        public static class MalfunctionList {
            public static final String PAGE_NAME = "malfunctionList";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;
        }

        public static class MalfunctionDetail {
            public static final String PAGE_NAME = "malfunctionDetail";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_malfunctionId = "malfunctionId";
        }
        public static class MalfunctionMatterDetail {
            public static final String PAGE_NAME = "malfunctionMatterDetail";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            /**
             * Same key text as MalfunctionDetail.PARAMETER_malfunctionId, so either constant reads
             * the same query value.
             */
            public static final String PARAMETER_malfunctionId = "malfunctionId";
            public static final String PARAMETER_malfunctionClassId = "malfunctionClassId";
        }



        public static class MalfunctionToDoBookRecordList {
            public static final String PAGE_NAME = "MalfunctionToDoBookRecordList";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;
        }
    }

    public static class FulHandlerAppPage {
        public static final String MODULE_NAME = "cardappClerkFollowUpList";

        public static class MalfunctionList {
            public static final String PAGE_NAME = "malfunctionList";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_appStaffRole = "appStaffRole";
            public static final String PARAMETER_pageTitle = "pageTitle";

            /**
             * Passes an empty title, so the URI still carries the parameter with no value, e.g.
             * "...?appStaffRole=x&pageTitle=".
             */
            public static String newAppLocalInstance(String appStaffRole) {
                return newAppLocalInstance(appStaffRole, "");
            }

            /**
             * The query parameters appear in the order they are appended: appStaffRole first, then
             * pageTitle.
             */
            public static String newAppLocalInstance(String appStaffRole, String pageTitle) {
                return new AppPageStarterPresenter().getAppUriBuilder()
                        .appendPath(MODULE_NAME)
                        .appendPath(PAGE_NAME)
                        .appendQueryParameter(PARAMETER_appStaffRole, appStaffRole)
                        .appendQueryParameter(PARAMETER_pageTitle, pageTitle)
                        .build().toString();
            }

        }

        public static class MalfunctionDetail {
            public static final String PAGE_NAME = "malfunctionDetail";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_appStaffRole = "appStaffRole";
            public static final String PARAMETER_malfunctionId = "malfunctionId";
            public static final String PARAMETER_subPage = "subPage";
        }

        public static class MalfunctionDetailCommentList {
            public static final String PAGE_NAME = "malfunctionDetailCommentList";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_appStaffRole = "appStaffRole";
            public static final String PARAMETER_malfunctionId = "malfunctionId";
        }

        public static class MalfunctionMatterDetail {
            public static final String PAGE_NAME = "malfunctionMatterDetail";
            public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

            public static final String PARAMETER_appStaffRole = "appStaffRole";
            public static final String PARAMETER_malfunctionId = "malfunctionId";
            public static final String PARAMETER_malfunctionClassId = "malfunctionClassId";
        }
    }

    /**
     * Matches only the exact path: the query string is ignored, and a trailing slash or different
     * letter case fails. uri.getPath() must not be null, because switching on a null String throws
     * NullPointerException.
     */
    public static boolean isHoaAndFulCreator(Uri uri) {
        switch (uri.getPath()) {
            case HoaCreatorAppPage.AppointmentHome.PATH:
            // AppointmentHome is the only handover-appointment page counted as a creator page. The
            // other five entries are follow-up-list pages.
            case FulCreatorAppPage.MalfunctionList.PATH:
            case FulCreatorAppPage.MalfunctionDetail.PATH:
            case FulCreatorAppPage.MalfunctionMatterDetail.PATH:
            case FulCreatorAppPage.MalfunctionBook.PATH:
            case FulCreatorAppPage.MalfunctionToDoBookRecordList.PATH:
                return true;
            default:
                return false;
        }
    }

    /**
     * Every path here uses a handler module name, so no path can satisfy both this check and
     * isHoaAndFulCreator.
     */
    public static boolean isHoaAndFulHandler(Uri uri) {
        switch (uri.getPath()) {
            case HoaHandlerAppPage.AppointmentList.PATH:
            case HoaHandlerAppPage.AppointmentDetail.PATH:
            case FulHandlerAppPage.MalfunctionList.PATH:
            case FulHandlerAppPage.MalfunctionDetail.PATH:
            case FulHandlerAppPage.MalfunctionDetailCommentList.PATH:
            case FulHandlerAppPage.MalfunctionMatterDetail.PATH: // 维修事项
                return true;
            default:
                return false;
        }
    }
}
