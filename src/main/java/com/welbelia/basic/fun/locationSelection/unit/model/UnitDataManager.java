package com.welbelia.basic.fun.locationSelection.unit.model;

/**
 * Holds the one UnitDataModel that the pages of this function share, with its caches.
 */
public class UnitDataManager {

    public static UnitDataModel sUnitDataModel = new UnitDataModel();

    public static void destroyAllCache(){
        sUnitDataModel.destroyAllCache();
    }
}
