/*
 * BaseResponse subclass that maps the rewards array to a list of Reward exposed as tenants, and
 * shop_categories to a single AtelierTenantCategory.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.AtelierTenantCategory;
import com.valmera.projectsea.common.model.Reward;

import java.util.ArrayList;

public class AtelierTenantResponse extends BaseResponse {

    @SerializedName("rewards")
    private ArrayList<Reward> tenants;

    @SerializedName("shop_categories")
    private AtelierTenantCategory category;

    /**
     * Creates and stores an empty category the first time the field is missing, so the getter
     * never returns null and later calls return that same instance.
     */
    public AtelierTenantCategory getCategory() {
        if (category == null) {
            category = new AtelierTenantCategory();
        }
        return category;
    }

    public ArrayList<Reward> getTenants() {
        return tenants;
    }
}
