package com.welbelia.access.fun.accessarea.model;

/**
 * Holds one shared AccessAreaDataModel for the app, and destroyAllCache clears that instance's caches.
 */
public class AccessAreaDataManager {
    public static AccessAreaDataModel sAccessAreaDataModel = new AccessAreaDataModel();

    public static void destroyAllCache() {
        sAccessAreaDataModel.destroyAllCache();
    }
}
