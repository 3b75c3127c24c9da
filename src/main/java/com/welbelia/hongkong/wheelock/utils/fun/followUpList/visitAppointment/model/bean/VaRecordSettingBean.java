/*
 * Booking settings for one booking: cancel and change counts with their rule texts, a flag saying
 * whether a booking exists, the existing VaRecord and a tips string. No code in the class assigns
 * these fields; they are only read through the getters.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import java.io.Serializable;

public class VaRecordSettingBean implements Serializable {
    long CancelBook;
    String CancelRule;
    long ChangeBook;
    String ChangeRule;
    boolean IsBooked;
    private VaRecord MalfunctionHSRecord;
    String MalfunctionHSRecordTips;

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

    public VaRecord getMalfunctionHSRecord() {
        return MalfunctionHSRecord;
    }

    public String getMalfunctionHSRecordTips() {
        return MalfunctionHSRecordTips;
    }

    public boolean isBooked() {
        return IsBooked;
    }

    /**
     * A non-static inner class, so each instance needs an enclosing VaRecordSettingBean; the outer
     * class itself holds no field of this type.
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
