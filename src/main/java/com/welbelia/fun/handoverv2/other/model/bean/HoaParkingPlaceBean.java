/*
 * Serializable, read-only record of one parking space. It holds its id, building, floor and space
 * number as strings.
 */
package com.welbelia.fun.handoverv2.other.model.bean;

import java.io.Serializable;

public class HoaParkingPlaceBean implements Serializable {

    /**
     * Fields are package-private and have no setters, so they are only filled from outside this
     * class.
     */
    String CarParkingSpaceInfoId;   //車位ID
    String CarParkingSpaceFloorPlan;  //楝層
    String CarParkingFloor;   //樓層
    String SpaceNo;   //車位編號

    public String getCarParkingSpaceInfoId() {
        return CarParkingSpaceInfoId;
    }

    public String getCarParkingSpaceFloorPlan() {
        return CarParkingSpaceFloorPlan;
    }

    public String getCarParkingFloor() {
        return CarParkingFloor;
    }

    public String getSpaceNo() {
        return SpaceNo;
    }
}
