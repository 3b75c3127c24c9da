/*
 * Parses the history array of a spending history reply into a list. The getter returns null, not
 * an empty list, when the key is absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.SpendingHistory;

import java.util.ArrayList;

public class SpendingHistoryResponse extends BaseResponse {

    @SerializedName("history")
    private ArrayList<SpendingHistory> spendingHistories;

    public ArrayList<SpendingHistory> getSpendingHistories() {
        return spendingHistories;
    }
}
