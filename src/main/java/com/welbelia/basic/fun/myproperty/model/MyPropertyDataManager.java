package com.welbelia.basic.fun.myproperty.model;

/**
 * Holds the one MyPropertyDataModel that the pages of this function share, with its caches.
 */
public class MyPropertyDataManager {

    public static MyPropertyDataModel sMyPropertyDataModel = new MyPropertyDataModel();

    public static void destroyAllCache(){
        sMyPropertyDataModel.destroyAllCache();
    }
}
