/*
 * Holds a privilege merchant list reply: the merchants, read from either the year-round key or the
 * birthday key, plus malls and keyed category groups.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.Mall;
import com.valmera.projectsea.common.model.PrivilegeMerchant;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class PrivilegeMerchantListResponse extends BaseResponse {

    /**
     * LinkedHashMap keeps the map keys in the reply's order, and each key maps to its own category
     * list, the same shape KDollarMerchantResponse uses.
     */
    @SerializedName("klub_offer_categories")
    private LinkedHashMap<String, ArrayList<Category>> categories;

    @SerializedName("malls")
    private ArrayList<Mall> malls;

    @SerializedName(value = "year_round_merchants_offers", alternate = "birthday_delights")
    private ArrayList<PrivilegeMerchant> merchants;

    public LinkedHashMap<String, ArrayList<Category>> getCategories() {
        return categories;
    }

    public ArrayList<Mall> getMalls() {
        return malls;
    }

    public ArrayList<PrivilegeMerchant> getMerchants() {
        return merchants;
    }
}
