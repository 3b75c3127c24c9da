/*
 * Holds one static WorkTrayDataModel shared by the process; destroyAllCache forwards to it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.workTrayIssue.workTray.model;

public class WorkTrayDataManager {
    public static WorkTrayDataModel sWorkTrayDataModel = new WorkTrayDataModel();

    public static void destroyAllCache() {
        sWorkTrayDataModel.destroyAllCache();
    }

}
