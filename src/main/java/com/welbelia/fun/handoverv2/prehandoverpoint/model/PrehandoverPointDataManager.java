/*
 * Holds one static PrehandoverPointDataModel that all callers share, and clears its caches on
 * request.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.model;

public class PrehandoverPointDataManager {
    public static PrehandoverPointDataModel sPrehandoverPointDataModel = new PrehandoverPointDataModel();



    public static void destroyAllCache() {
        sPrehandoverPointDataModel.destroyAllCache();
    }

}
