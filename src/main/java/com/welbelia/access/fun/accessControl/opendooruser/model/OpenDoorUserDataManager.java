package com.welbelia.access.fun.accessControl.opendooruser.model;

/**
 * Holds one shared OpenDoorUserDataModel for the app, and destroyAllCache clears that instance's caches.
 */
public class OpenDoorUserDataManager {
    public static OpenDoorUserDataModel sOpenDoorUserDataModel = new OpenDoorUserDataModel();

    public static void destroyAllCache() {
        sOpenDoorUserDataModel.destroyAllCache();
    }
}
