/*
 * Holds the parsed reply that lists K Dollar merchants along with malls and grouped categories.
 * Each getter returns the parsed collection itself, or null when the reply omits that key.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.KDollarMerchant;
import com.valmera.projectsea.common.model.Mall;

import java.util.ArrayList;
import java.util.LinkedHashMap;

public class KDollarMerchantResponse extends BaseResponse {

    /**
     * Keys are taken from the JSON object. LinkedHashMap keeps them in the order the reply lists
     * them, and each key maps to its own category list.
     */
    @SerializedName("categories")
    private LinkedHashMap<String, ArrayList<Category>> categories;

    @SerializedName("malls")
    private ArrayList<Mall> malls;

    /**
     * The JSON key is shops, not merchants.
     */
    @SerializedName("shops")
    private ArrayList<KDollarMerchant> merchants;

    public LinkedHashMap<String, ArrayList<Category>> getCategories() {
        return categories;
    }

    public ArrayList<Mall> getMalls() {
        return malls;
    }

    public ArrayList<KDollarMerchant> getMerchants() {
        return merchants;
    }
}
