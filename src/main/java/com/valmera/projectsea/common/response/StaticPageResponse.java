/*
 * Holds a static page reply.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.StaticInfoDetail;

public class StaticPageResponse extends BaseResponse {

    @SerializedName("page")
    private StaticInfoDetail detail;

    /**
     * Returns a new empty StaticInfoDetail when the page key was missing, so callers never get
     * null. That default is not stored, so each call builds a fresh one.
     */
    public StaticInfoDetail getDetail() {
        if (detail == null) {
            return new StaticInfoDetail();
        }
        return detail;
    }
}
