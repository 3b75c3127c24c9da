/*
 * Serializable Gson model of a parked car: ticket number, plate, entry and system times, parking
 * floor and slot, hour totals and applied special hours. Several fields have setters, so the
 * record can be adjusted after parsing. kDollarUsed has no JSON key annotation and is changed
 * through setKDollarUsed.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.LinkedHashMap;

public class CarRecord implements Serializable {
    @SerializedName("epan_no")
    private String epanNo;

    @SerializedName("lpn")
    private String carPlate;

    /**
     * Times are kept as raw strings, and no parsing or time zone handling happens here.
     */
    @SerializedName("entry_time")
    private String entryTime;

    @SerializedName("parking_floor_name")
    private String parkingFloorName;

    @SerializedName("parking_slot_name")
    private String parkingSlotName;

    @SerializedName("system_time")
    private String systemTime;

    /**
     * Hours are floats, so fractions such as 1.5 hours are kept.
     */
    @SerializedName("spending_hours")
    private float spendingHours;

    @SerializedName("k_dollar_hours")
    private float kDollarHours;

    /**
     * Gson turns each "special_hours" entry into a LinkedHashMap, which keeps its string keys in
     * the order they were read.
     */
    @SerializedName("special_hours")
    private ArrayList<LinkedHashMap<String, String>> freeHoursApplied;

    @SerializedName("total_redeemed_hours")
    private float totalRedeemedHours;

    private int kDollarUsed;

    public String getEpanNo() {
        return epanNo;
    }

    public String getCarPlate() {
        return carPlate;
    }

    public String getEntryTime() {
        return entryTime;
    }

    public String getParkingFloorName() {
        return parkingFloorName;
    }

    public String getParkingSlotName() {
        return parkingSlotName;
    }

    public void setSystemTime(String systemTime) {
        this.systemTime = systemTime;
    }

    public String getSystemTime() {
        return systemTime;
    }

    public float getSpendingHours() {
        return spendingHours;
    }

    public float getKDollarHours() {
        return kDollarHours;
    }

    public ArrayList<LinkedHashMap<String, String>> getFreeHoursApplied() {
        return freeHoursApplied;
    }

    public float getTotalRedeemedHours() {
        return totalRedeemedHours;
    }

    public void setEntryTime(String entryTime) {
        this.entryTime = entryTime;
    }

    public void setEpanNo(String epanNo) {
        this.epanNo = epanNo;
    }

    public void setTotalRedeemedHours(float totalRedeemedHours) {
        this.totalRedeemedHours = totalRedeemedHours;
    }

    public int getKDollarUsed() {
        return kDollarUsed;
    }

    public void setKDollarUsed(int kDollarUsed) {
        this.kDollarUsed = kDollarUsed;
    }
}
