/*
 * Joins UserInterface and HoaFulRole with the user data the follow-up code reads: DLP and MLP end
 * times and a floor plan as strings, and several status codes as ints.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRole;

/**
 * 在我们的使用方法当中，请提供实现该接口的user bean
 */

public interface FulUserInterface extends UserInterface, HoaFulRole {

    String getDLPEndTime();

    String getMLPEndTime();

    int getAddMatterStatus();

    int getDetailsAddMatterStatus();

    String getFloorPlan();

    int getMatterStatus();

    int getReportProjectStatus();

}
