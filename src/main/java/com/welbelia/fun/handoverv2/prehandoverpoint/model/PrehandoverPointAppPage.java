/*
 * Builds the app-local URIs of the list, detail and creator pages and recognises URIs that point
 * at one of them. Each page's PATH is "/" + MODULE_NAME + "/" + PAGE_NAME, for example
 * "/PrehandoverPointModule/PrehandoverPointList". Its newAppLocalInstance appends the same two
 * segments to the builder from AppPageStarterPresenter.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.model;

import android.net.Uri;

import com.welbelia.fun.appPage.presenter.AppPageStarterPresenter;

public class PrehandoverPointAppPage {
    public static final String MODULE_NAME="PrehandoverPointModule" ;

    /**
     * The path must equal one of the three PATH values exactly, so extra segments or a trailing
     * slash give false. A URI whose getPath is null makes the String switch throw
     * NullPointerException.
     */
    public static boolean isPrehandoverPointModulePage(Uri uri){
        String path = uri.getPath();
        switch (path){
            case PrehandoverPointDetail.PATH:
            case PrehandoverPointList.PATH:
            case PrehandoverPointCreator.PATH:
                return true;
        }
        return false;
    }

    public static class PrehandoverPointList{
        public static final String PAGE_NAME="PrehandoverPointList";
        public static final String PATH="/"+MODULE_NAME+"/"+PAGE_NAME;

        public static String newAppLocalInstance(){
            AppPageStarterPresenter locater = new AppPageStarterPresenter();
            return locater.getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build().toString();
        }
    }

    public static class PrehandoverPointDetail {
        public static final String PAGE_NAME="PrehandoverPointDetail";
        public static final String PATH="/"+MODULE_NAME+"/"+PAGE_NAME;

        /**
         * Key for a point id meant for the detail page; newAppLocalInstance does not append it.
         */
        public static final String PARAMETER_PrehandoverPointId ="PrehandoverPointId";
        public static String newAppLocalInstance(){
            AppPageStarterPresenter locater = new AppPageStarterPresenter();
            return locater.getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build().toString();
        }
    }

    public static class PrehandoverPointCreator {
        public static final String PAGE_NAME="PrehandoverPointCreator";
        public static final String PATH="/"+MODULE_NAME+"/"+PAGE_NAME;

        public static String newAppLocalInstance(){
            AppPageStarterPresenter locater = new AppPageStarterPresenter();
            return locater.getAppUriBuilder()
                    .appendPath(MODULE_NAME)
                    .appendPath(PAGE_NAME)
                    .build().toString();
        }


    }
}
