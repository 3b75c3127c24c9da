/*
 * Parses a promotion list reply into three independent lists of categories, malls and promotions.
 * Gson fills each list from its JSON key and leaves any missing one null, so callers must check
 * before iterating.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Category;
import com.valmera.projectsea.common.model.KlubPromotion;
import com.valmera.projectsea.common.model.Mall;

import java.util.ArrayList;

public class KlubPromotionListResponse extends BaseResponse {

    /**
     * Unlike the merchant replies, categories arrive here as a plain array rather than a keyed
     * map.
     */
    @SerializedName("klub_promotion_categories")
    private ArrayList<Category> categories;

    @SerializedName("malls")
    private ArrayList<Mall> malls;

    @SerializedName("klub_promotions")
    private ArrayList<KlubPromotion> promotions;

    public ArrayList<Category> getCategories() {
        return categories;
    }

    public ArrayList<Mall> getMalls() {
        return malls;
    }

    public ArrayList<KlubPromotion> getPromotions() {
        return promotions;
    }
}
