/*
 * Gson model for a categories reply: a latest_at timestamp and a nested data object. That object
 * holds separate lists of amenity and occupant Realm Category records.
 */
package com.galvetro.sdk.data.model;

import com.galvetro.sdk.data.db.realm.Category;
import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class Categories {

    @SerializedName("latest_at")
    @Expose
    public Long latestAt;

    @SerializedName("data")
    @Expose
    public Data data;


    public Data getData() {
        return data;
    }

    public Long getLatestAt() {
        return latestAt;
    }

    /**
     * Non-static, so creating one in Java needs an enclosing Categories instance. Either list
     * stays null when its key is missing from the JSON.
     */
    public class Data {
        @SerializedName("amenity_categories")
        @Expose
        public List<Category> amenityCategories;
        @SerializedName("occupant_categories")
        @Expose
        public List<Category> occupantCategories;

        public List<Category> getAmenityCategories() {
            return amenityCategories;
        }

        public List<Category> getOccupantCategories() {
            return occupantCategories;
        }
    }


}
