/*
 * BaseResponse subclass holding the cardless_entries array as a list of CardlessEntry, returned as
 * parsed and null if absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.CardlessEntry;

import java.util.ArrayList;

public class CardlessEntryResponse extends BaseResponse {

    @SerializedName("cardless_entries")
    private ArrayList<CardlessEntry> cardlessEntries;

    public ArrayList<CardlessEntry> getCardlessEntries() {
        return cardlessEntries;
    }
}
