/*
 * Parses the history array of a parking redemption reply into a list. It shares the history key
 * with the other history replies, and only the element type differs.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.ParkingRedemptionHistory;

import java.util.ArrayList;

public class ParkingRedemptionHistoryResponse extends BaseResponse {

    @SerializedName("history")
    private ArrayList<ParkingRedemptionHistory> redemptionHistories;

    public ArrayList<ParkingRedemptionHistory> getRedemptionHistories() {
        return redemptionHistories;
    }
}
