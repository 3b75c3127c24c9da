/*
 * Holds the route names and query parameter keys for the Prehandover module's pages. Each nested
 * class pairs a page name with a PATH of the form /Prehandover/<page>, and PreDefectList can also
 * build a full app URI for its page. The PARAMETER_ keys are shared names for values handed
 * between these pages, so sender and receiver must use the same constant.
 */
package com.welbelia.fun.handoverv2;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class HandoverV2AppPage {
    public static final String PARAMETER_OFFLINE_MATTER = "offline_matter";
    public static final String PARAMETER_AppStaffMalfunctionClassId = "AppStaffMalfunctionClassId";
    public static final String PARAMETER_SearchStatus = " SearchStatus";
    public static final String PARAMETER_ShowByClassIdOrAll = "ShowByClassIdOrAll";
    public static final String PARAMETER_MalfunctionClassId = " MalfunctionClassId";
    public static final String PARAMETER_PreDefectBean = "PARAMETER_PreDefectBean";
    public static final String PARAMETER_MalfunctionImageId = "MalfunctionImageId";
    public static final String PARAMETER_PointName = "PointName";
    public static final String PARAMETER_ShowPointName = "ShowPointName";
    public static final String PARAMETER_PointLocation = "PointLocation";
    public static final String PARAMETER_PointImage = "PointImage";
    public static final String PARAMETER_UnitInfoId = "PARAMETER_UnitInfoId";
    public static final String PARAMETER_PositionObj = "PARAMETER_PositionObj";
    public static final String PARAMETER_LocationObj = "PARAMETER_PreHandoverFloorPlanObj";
    public static final String PARAMETER_MalfunctionId = "malfunctionId";

    /**
     * First path segment for every PATH below and for the URI that PreDefectList builds.
     */
    public static final String MODULE_NAME = "Prehandover";

    public static class PreDefectList {
        public static final String PAGE_NAME = "DefectList";
        /**
         * Evaluates to "/Prehandover/DefectList".
         */
        public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;

        /**
         * Starts from the app URI builder given by AppPageStarterPresenter, appends the module and
         * page segments, then carries groupType under the AppStaffMalfunctionClassId key; for
         * groupType "2" the result ends with Prehandover/DefectList?AppStaffMalfunctionClassId=2.
         */
        public static String newAppLocalInstance(String groupType) {
            return new AppPageStarterPresenter()
                    .getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .appendQueryParameter(HandoverV2AppPage.PARAMETER_AppStaffMalfunctionClassId, groupType)
                    .build()
                    .toString();
        }
    }

    public static class PreDefectDetail {
        public static final String PAGE_NAME = "PreDefectDetail";
        public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;
        /**
         * Key for a sub-page value on the detail page, kept apart from the module-wide PARAMETER_
         * keys.
         */
        public static final String PARAMETER_subPage="subPage";
    }

    public static class PreDefectDetailCommentList {
        public static final String PAGE_NAME = "PreDefectDetailCommentList";
        public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;
    }

    public static class PreDefectMatterDetail {
        public static final String PAGE_NAME = "PreDefectMatterDetail";
        public static final String PATH = "/" + MODULE_NAME + "/" + PAGE_NAME;
    }
}
