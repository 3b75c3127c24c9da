/*
 * BaseResponse subclass holding a breakdown list of KDollarFreeParkingRedemptionOption plus three
 * numbers: one_k_dollar_to_bonus, current_bonus and outstanding_parking_fee. All three numbers are
 * primitives, so missing keys read as 0.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.KDollarFreeParkingRedemptionOption;

import java.util.ArrayList;

public class KDollarFreeParkingRedemptionInfoResponse extends BaseResponse {

    @SerializedName("breakdown")
    private ArrayList<KDollarFreeParkingRedemptionOption> redemptionOptions;

    @SerializedName("one_k_dollar_to_bonus")
    private int oneKDollarToBonus;

    /**
     * Read from current_bonus into a float, so fractional values are kept, but the getter is named
     * getCurrentKlubPoint.
     */
    @SerializedName("current_bonus")
    private float currentKlubPoint;

    @SerializedName("outstanding_parking_fee")
    private int outstandingParkingFee;

    public float getCurrentKlubPoint() {
        return currentKlubPoint;
    }

    public int getOneKDollarToBonus() {
        return oneKDollarToBonus;
    }

    public int getOutstandingParkingFee() {
        return outstandingParkingFee;
    }

    public ArrayList<KDollarFreeParkingRedemptionOption> getRedemptionOptions() {
        return redemptionOptions;
    }
}
