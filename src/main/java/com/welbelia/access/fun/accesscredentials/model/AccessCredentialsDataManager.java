package com.welbelia.access.fun.accesscredentials.model;

/**
 * Holds one shared AccessCredentialsDataModel for the app, and destroyAllCache clears that instance's caches.
 */
public class AccessCredentialsDataManager {
    public static AccessCredentialsDataModel sAccessCredentialsDataModel = new AccessCredentialsDataModel();

    public static void destroyAllCache() {
        sAccessCredentialsDataModel.destroyAllCache();
    }
}
