package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.defectState.model.repairRole.HoaFulRole;

import java.util.ArrayList;

/**
 * The user of the handover appointment pages: the base user with floor plan, booking stage and
 * parking spaces (same members as handoverv2's HoaUserInterface, on this package's beans).
 */
public interface HoaUserInterface extends UserInterface, HoaFulRole {

    String getFloorPlan();

    int CAN_HANDOVER_HOUSE_BOOK_1_FALSE = 1;
    int CAN_HANDOVER_HOUSE_BOOK_2_TRUE = 2;

    int getCanHandoverHouseBook();

    ArrayList<HoaParkingPlaceBean> getParkingPlaceList();
}
