/*
 * A user record that extends UserBean with handover-specific fields, such as floor-plan data,
 * matter statuses, DLP/MLP end times and parking spaces. It exposes these through the handover,
 * follow-up-list and handover-appointment user interfaces. Fields are only read in this class; it
 * declares no setters.
 */
package com.welbelia.fun.handover;

import com.welbelia.basic.pub.view.newbase.UserBean;
import com.welbelia.fun.handoverv2.prehandoverMatter.model.bean.HandoverV2UserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.followUpList.model.bean.FulUserInterface;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaParkingPlaceBean;
import com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean.HoaUserInterface;

import java.util.ArrayList;

/**
 * 这个类是用来当做移交者的
 * */
public class HandoverSystemUserBean extends UserBean implements HandoverV2UserInterface, FulUserInterface, HoaUserInterface {
    private String Email2;
    private String HouseFloorInfoId;
    private String HandoverFloorPlan;
    private String FloorPlan;
    private int DetailsAddMatterStatus;
    private int HandoverFloorPlanX;
    private int HandoverFloorPlanY;
    private int MatterStatus;
    private int AddMatterStatus;
    /**
     * These three fields are package-private, unlike the private fields above, so other classes in
     * this package can read and write them directly.
     */
    String DLPEndTime;
    String MLPEndTime;
    ArrayList<HoaParkingPlaceBean> CarParkingSpaceInfo;

    public String getEmail2() {
        return Email2;
    }

    public String getHouseFloorInfoId() {
        return HouseFloorInfoId;
    }

    public String getHandoverFloorPlan() {
        return HandoverFloorPlan;
    }

    public String getFloorPlan() {
        return FloorPlan;
    }

    public int getDetailsAddMatterStatus() {
        return DetailsAddMatterStatus;
    }

    public int getHandoverFloorPlanX() {
        return HandoverFloorPlanX;
    }

    public int getHandoverFloorPlanY() {
        return HandoverFloorPlanY;
    }

    /**
     * The role id is the user id itself, so two users never share a role id unless they share a
     * user id.
     */
    @Override
    public String getRoleId() {
        return getUserId();
    }

    /**
     * Each call builds a new one-element array holding "-1", so callers can modify it without
     * affecting each other.
     */
    @Override
    public String[] getHandoverV2AppStaffPermission() {
        return new String[]{"-1"};
    }

    @Override
    public String getDLPEndTime() {
        return DLPEndTime;
    }

    @Override
    public int getMatterStatus() {
        return MatterStatus;
    }

    @Override
    public int getAddMatterStatus() {
        return AddMatterStatus;
    }

    /**
     * Returns the same fixed "-1" value as getHandoverV2AppStaffPermission, again as a new array
     * on each call.
     */
    @Override
    public String[] getHoaFulAppStaffPermission() {
        return new String[]{"-1"};
    }

    @Override
    public String getMLPEndTime() {
        return MLPEndTime;
    }

    /**
     * Returns the stored list itself, not a copy, and it is null if CarParkingSpaceInfo was never
     * filled.
     */
    @Override
    public ArrayList<HoaParkingPlaceBean> getParkingPlaceList() {
        return CarParkingSpaceInfo;
    }
}
