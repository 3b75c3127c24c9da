/*
 * Shares one DefectStateDataModel across the defect state pages; destroyAllCache empties its
 * caches but keeps the instance.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model;

public class DefectStateDataManager {
    public static DefectStateDataModel sDefectStateDataModel = new DefectStateDataModel();

    public static void destroyAllCache() {
        sDefectStateDataModel.destroyAllCache();
    }
}
