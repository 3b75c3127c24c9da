/*
 * Holds shop and restaurant category lists parsed from the "shop" and "restaurant" keys.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class AtelierTenantCategory {
    @SerializedName("shop")
    private ArrayList<Category> shopCategories;

    @SerializedName("restaurant")
    private ArrayList<Category> restaurantCategories;

    public ArrayList<Category> getShopCategories() {
        // A missing list is replaced by a stored empty one, so later calls and edits share the
        // same list.
        if (shopCategories == null) shopCategories = new ArrayList<Category>();
        return shopCategories;
    }

    public ArrayList<Category> getRestaurantCategories() {
        if (restaurantCategories == null) restaurantCategories = new ArrayList<Category>();
        return restaurantCategories;
    }
}
