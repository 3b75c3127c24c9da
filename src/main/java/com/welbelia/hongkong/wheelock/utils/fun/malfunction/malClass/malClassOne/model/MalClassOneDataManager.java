/*
 * Shares one MalClassOneDataModel across its pages; destroyAllCache empties its caches without
 * replacing the instance.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassOne.model;

public class MalClassOneDataManager {
    public static MalClassOneDataModel sMalClassOneDataModel = new MalClassOneDataModel();

    public static void destroyAllCache() {
        sMalClassOneDataModel.destroyAllCache();
    }
}
