package com.welbelia.basic.fun.locationSelection.floor.model;

/**
 * Holds the one FloorDataModel that the pages of this function share, with its caches.
 */
public class FloorDataManager {

    public static FloorDataModel sFloorDataModel = new FloorDataModel();

    public static void destroyAllCache(){
        sFloorDataModel.destroyAllCache();
    }
}
