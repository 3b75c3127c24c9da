/*
 * Holds one shared ECardDataModel in a static field and forwards cache clearing to it.
 */
package com.welbelia.ecard.pub.user.model;

public class ECardDataManager {
    public static ECardDataModel sECardDataModel = new ECardDataModel();

    public static void destroyAllCache() {
        sECardDataModel.destroyAllCache();
    }
}
