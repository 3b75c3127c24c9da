/*
 * Contract a user object must meet for the handover module. It combines the base user, floor plan,
 * location and role interfaces, and adds getters for matter, report-project and add-matter
 * statuses plus MLP and DLP end-time strings.
 */
package com.welbelia.fun.handoverv2.prehandoverMatter.model.bean;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.basic.fun.floorplan.model.bean.FloorPlanObjInter;
import com.welbelia.basic.fun.locationSelection.model.LocationObjInter;
import com.welbelia.fun.handoverv2.defectState.model.defectRole.HandoverV2Role;

/**
 * @type user 接口 用于確保user Object 繼承父類或接口
 *
 * */
public interface HandoverV2UserInterface extends UserInterface,FloorPlanObjInter,LocationObjInter,HandoverV2Role {
    public int getMatterStatus();
    public String getMLPEndTime();
    public String getDLPEndTime();
    public int getReportProjectStatus();
    public int getAddMatterStatus();


}
