/*
 * Serializable holder for one car parking space: its floor, floor-plan address, registration id
 * and space number. The fields are read only through getters, since there is no constructor or
 * setter. Being Serializable, it can be written out whole with Java serialization.
 */
package com.welbelia.hongkong.wheelock.utils.fun.followUpList.followUpAppointment.model.bean;

import java.io.Serializable;

public class FoaParkingPlaceBean implements Serializable {

    /**
     * 车位楼层
     */
    String CarParkingFloor;
    /**
     * 平面图地址
     */
    String CarParkingSpaceFloorPlan;
    /**
     * 车位登记id
     */
    String CarParkingSpaceInfoId;
    /**
     * 车位号码
     */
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
