/*
 * Holds a category and title read from JSON and never returns null for either; a missing value
 * comes back as an empty string.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.util.ObjectUtil;

import java.io.Serializable;

public class GA implements Serializable {
    /**
     * Gson fills this from content_category or, when that key is absent, from the alternate key
     * category.
     */
    @SerializedName(value = "content_category", alternate = {"category"})
    private String category;

    @SerializedName("title")
    private String title;


    public String getCategory() {
        if (ObjectUtil.isNull(category)) {
            return "";
        }
        return category;
    }


    public String getTitle() {
        if (ObjectUtil.isNull(title)) {
            return "";
        }
        return title;
    }
}
