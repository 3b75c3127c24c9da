package com.welbelia.access.fun.accessControl.opendoorinfo.model;

/**
 * Holds one shared OpenDoorInfoDataModel for the app, and destroyAllCache clears that instance's caches.
 */
public class OpenDoorInfoDataManager {
    public static OpenDoorInfoDataModel sOpenDoorInfoDataModel = new OpenDoorInfoDataModel();

    public static void destroyAllCache() {
        sOpenDoorInfoDataModel.destroyAllCache();
    }
}
