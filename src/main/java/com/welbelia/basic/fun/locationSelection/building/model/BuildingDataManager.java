package com.welbelia.basic.fun.locationSelection.building.model;

/**
 * Holds the one BuildingDataModel that the pages of this function share, with its caches.
 */
public class BuildingDataManager {

    public static BuildingDataModel sBuildingDataModel = new BuildingDataModel();

    public static void destroyAllCache(){
        sBuildingDataModel.destroyAllCache();
    }
}
