/*
 * Wraps the JSON details object, which Gson parses into a StaticInfoDetail; the getter returns
 * null when the object is absent.
 */
package com.valmera.projectsea.common.model;

import com.google.gson.annotations.SerializedName;

public class StaticInfo {

    @SerializedName("details")
    private StaticInfoDetail detail;

    public StaticInfoDetail getDetail() {
        return detail;
    }
}
