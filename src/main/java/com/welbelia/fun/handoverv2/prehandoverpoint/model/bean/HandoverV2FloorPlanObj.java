/*
 * Read-only location contract for a point placed on a handover floor plan. It takes building,
 * floor and unit from LocationObjInter, and adds the plan reference, the point's X/Y coordinates,
 * an area type and a unit info id.
 */
package com.welbelia.fun.handoverv2.prehandoverpoint.model.bean;

import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;

public interface HandoverV2FloorPlanObj extends LocationObjInter {
    int getAreaType();

    /**
     * @return 位置, 具体位于哪一栋楼里面.
     */
    @Override
    public String getBuilding();

    /**
     * @return 所在楼层.
     */
    @Override
    public String getFloor();

    public String getHandoverFloorPlan();

    /**
     * 该点在平面图上的点X坐标
     */
    public int getHandoverFloorPlanX();

    /**
     * 该点在平面图上的点Y坐标
     */
    public int getHandoverFloorPlanY();

    public String getUnitInfoId();

    /**
     * @return 位置, 具体位于哪一层里面第几室.
     */
    @Override
    public String getUnit();
}
