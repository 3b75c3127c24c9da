package com.welbelia.fun.handoverv2.creator.prehandoveritem.model;

/**
 * Keeps one static PrehandoverItemDataModel, created at class load, and clears its cache on
 * request.
 */
public class PrehandoverItemDataManager {

    public static PrehandoverItemDataModel sPrehandoverItemDataModel = new PrehandoverItemDataModel();

    public static void destroyAllCache() {
        sPrehandoverItemDataModel.destroyAllCache();
    }
}
