/*
 * Reads gc_facilities as a single GentryClubFacility, while the list response reads the same key
 * as an array.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.GentryClubFacility;

public class GentryClubFacilityDetailResponse extends BaseResponse {

    @SerializedName("gc_facilities")
    private GentryClubFacility facility;

    public GentryClubFacility getFacility() {
        return facility;
    }
}
