/*
 * Read-only view of a floor plan's image reference, its X and Y integers, and its house floor info
 * id.
 */
package com.welbelia.basic.fun.floorplan.model.bean;

public interface FloorPlanObjInter {

    String getHandoverFloorPlan();

    int getHandoverFloorPlanX();

    int getHandoverFloorPlanY();

    String getHouseFloorInfoId();
}
