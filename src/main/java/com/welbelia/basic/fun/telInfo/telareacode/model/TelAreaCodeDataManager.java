package com.welbelia.basic.fun.telInfo.telareacode.model;

/**
 * Holds the one TelAreaCodeDataModel that the pages of this function share, with its caches.
 */
public class TelAreaCodeDataManager {

    public static TelAreaCodeDataModel sTelAreaCodeDataModel = new TelAreaCodeDataModel();

    public static void destroyAllCache(){
        sTelAreaCodeDataModel.destroyAllCache();
    }
}
