/*
 * Shares one MalClassTwoDataModel across its pages; destroyAllCache empties its caches without
 * replacing the instance.
 */
package com.welbelia.hongkong.wheelock.utils.fun.malfunction.malClass.malClassTwo.model;

public class MalClassTwoDataManager {
    public static MalClassTwoDataModel sMalClassTwoDataModel = new MalClassTwoDataModel();

    public static void destroyAllCache() {
        sMalClassTwoDataModel.destroyAllCache();
    }
}
