/*
 * Serializable, read-only parking space record holding a floor, a floor-plan value, an info id and
 * a space number; no code in this class assigns the fields, so they are filled from outside it.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.visitAppointment.model.bean;

import java.io.Serializable;

public class VaParkingPlaceBean implements Serializable {
    String CarParkingFloor;
    String CarParkingSpaceFloorPlan;
    String CarParkingSpaceInfoId;
    String SpaceNo;

    public String getCarParkingFloor() {
        return CarParkingFloor;
    }

    public String getCarParkingSpaceFloorPlan() {
        return CarParkingSpaceFloorPlan;
    }

    public String getCarParkingSpaceInfoId() {
        return CarParkingSpaceInfoId;
    }

    public String getSpaceNo() {
        return SpaceNo;
    }
}
