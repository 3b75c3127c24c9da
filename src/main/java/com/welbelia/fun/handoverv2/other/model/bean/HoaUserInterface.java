/*
 * User contract for this module. It adds a floor plan, a handover-booking stage and a list of
 * parking spaces to the UserInterface and HoaFulRole members.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import com.welbelia.Module.bean.UserInterface;
import com.welbelia.fun.handoverv2.other.model.repairRole.HoaFulRole;

import java.util.ArrayList;

public interface HoaUserInterface extends UserInterface, HoaFulRole {


    String getFloorPlan();

    int CAN_HANDOVER_HOUSE_BOOK_1_FALSE =1;//未完成登記之前 可以跳轉端口
    int CAN_HANDOVER_HOUSE_BOOK_2_TRUE =2;//完成登記後 可以進行預約   未完成預約可以返回已登記狀態;已完成預約就結束此APP
    /**
     * ResultBean returns its stored value here unchecked, so a value other than the two constants
     * can come through.
     */
    public int getCanHandoverHouseBook();
    ArrayList<HoaParkingPlaceBean> getParkingPlaceList();


}
