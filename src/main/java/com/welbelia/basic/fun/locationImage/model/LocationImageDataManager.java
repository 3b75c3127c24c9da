/*
 * Keeps one eagerly created LocationImageDataModel in a public static field and forwards cache
 * clearing to it.
 */
package com.welbelia.basic.fun.locationImage.model;

/**
 * 可以不用单例
 * 每个页面根据需求自己去new一个
 */
public class LocationImageDataManager {

    /**
     * 销毁所有缓存
     */
    public static void destroyAllCache() {
        sLocationImageDataModel.destroyAllCache();
    }

    public static LocationImageDataModel sLocationImageDataModel = new LocationImageDataModel();

}
