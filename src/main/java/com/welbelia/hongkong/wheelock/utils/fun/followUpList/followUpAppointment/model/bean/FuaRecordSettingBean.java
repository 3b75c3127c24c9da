/*
 * Serializable settings for the current repair booking: cancel and change values with their rule
 * texts, whether a booking exists, the booking itself as a FoaRecord, and a tips text. All of them
 * are read through getters. A nested class holds a parking space's floor, floor-plan address and
 * number.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import java.io.Serializable;

public class FuaRecordSettingBean implements Serializable {
    long CancelBook;
    String CancelRule;
    long ChangeBook;
    String ChangeRule;

    boolean IsBooked;
    /**
     * 当前的维修预约
     */
    private FoaRecord MalfunctionBook;
    String MalfunctionBookTips;

    public long getCancelBook() {
        return CancelBook;
    }

    public String getCancelRule() {
        return CancelRule;
    }

    public long getChangeBook() {
        return ChangeBook;
    }

    public String getChangeRule() {
        return ChangeRule;
    }

    public FoaRecord getMalfunctionBook() {
        return MalfunctionBook;
    }

    public String getMalfunctionBookTips() {
        return MalfunctionBookTips;
    }

    public boolean isBooked() {
        return IsBooked;
    }

    /**
     * Non-static inner class, so each instance needs an enclosing FuaRecordSettingBean. It carries
     * the fields of FoaParkingPlaceBean except the registration id.
     */
    public class CarParkingSpaceInfo {
        String CarParkingFloor;
        String CarParkingSpaceFloorPlan;
        String SpaceNo;

        public String getCarParkingFloor() {
            return CarParkingFloor;
        }

        public String getCarParkingSpaceFloorPlan() {
            return CarParkingSpaceFloorPlan;
        }

        public String getSpaceNo() {
            return SpaceNo;
        }
    }
}
