/*
 * Holds one process-wide WorkTrayDataModel and lets callers reset all of its caches.
 */
package com.welbelia.fun.handoverv2.workTrayIssue.workTray.model;

public class WorkTrayDataManager {
    public static WorkTrayDataModel sWorkTrayDataModel = new WorkTrayDataModel();

    public static void destroyAllCache() {sWorkTrayDataModel.destroyAllCache();}
}
