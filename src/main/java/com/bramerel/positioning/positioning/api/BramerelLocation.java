package com.bramerel.positioning.positioning.api;

import android.location.Location;

import lombok.Getter;
import lombok.Setter;

/**
 * 地点数据流模型
 */
@Getter
@Setter
public class BramerelLocation extends Location {

    /** 所属场馆Id */
    private String venueId;

    /** 所属场馆建筑群Id */
    private String buildingId;

    /** 所属场馆楼层 */
    private BramerelFloor bramerelFloor;

    /** 位置信息精度 */
    private float accuracy;

    /**
     * Every instance reports "BRAMEREL" as its provider name.
     */
    /**
     * Written out (lombok's getters are not seen by the Kotlin callers, which compile first).
     */
    public String getBuildingId() {
        return buildingId;
    }

    public BramerelFloor getBramerelFloor() {
        return bramerelFloor;
    }

    public BramerelLocation() {
        super("BRAMEREL");
    }

    public BramerelLocation(String venueId, String buildingId, BramerelFloor bramerelFloor, double lat, double lon, long timestamp, float accuracy) {
        super("BRAMEREL");
        this.venueId = venueId;
        this.buildingId = buildingId;
        this.bramerelFloor = bramerelFloor;
        setLatitude(lat);
        setLongitude(lon);
        setTime(timestamp);
        this.accuracy = accuracy;
    }

    /**
     * Accuracy lives in this class's own field and the superclass setter is never called, so
     * accuracy state kept by Location itself is not updated.
     */
    @Override
    public float getAccuracy() {
        return this.accuracy;
    }

    @Override
    public void setAccuracy(float accuracy) {
        this.accuracy = accuracy;
    }
}
