/*
 * Serializable carrier for one parking space. It holds an identifier, floor, space number and
 * floor-plan reference, all as strings, and only getters read them.
 */
package com.welbelia.hongkong.wheelock.utils.fun.handoverAppointment.model.bean;

import java.io.Serializable;

public class HoaParkingPlaceBean implements Serializable {
    String CarParkingSpaceInfoId;
    String CarParkingFloor;
    String SpaceNo;
    String CarParkingSpaceFloorPlan;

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
