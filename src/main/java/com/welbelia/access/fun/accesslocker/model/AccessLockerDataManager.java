package com.welbelia.access.fun.accesslocker.model;

/**
 * Holds one shared AccessLockerDataModel for the app, and destroyAllCache clears that instance's caches.
 */
public class AccessLockerDataManager {
    public static AccessLockerDataModel sAccessLockerDataModel = new AccessLockerDataModel();

    public static void destroyAllCache() {
        sAccessLockerDataModel.destroyAllCache();
    }
}
