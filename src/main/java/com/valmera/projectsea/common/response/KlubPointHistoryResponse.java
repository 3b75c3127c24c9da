/*
 * Parses the history array of a Klub point reply into a list. The getter returns null, not an
 * empty list, when the key is absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.KlubPointHistory;

import java.util.ArrayList;

public class KlubPointHistoryResponse extends BaseResponse {

    @SerializedName("history")
    private ArrayList<KlubPointHistory> klubPointHistories;

    public ArrayList<KlubPointHistory> getKlubPointHistories() {
        return klubPointHistories;
    }
}
