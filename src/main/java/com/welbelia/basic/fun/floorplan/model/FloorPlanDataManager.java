/*
 * Holds one process-wide floor plan data model in a static field and forwards cache teardown to
 * it.
 */
package com.welbelia.basic.fun.floorplan.model;

public class FloorPlanDataManager {

    public static FloorPlanDataModel sFloorPlanDataModel = new FloorPlanDataModel();

    public static void destroyAllCache(){
        sFloorPlanDataModel.destroyAllCache();
    }
}
