/*
 * Reads gc_facilities as a list of GentryClubFacility, the array form of the key that the detail
 * response reads as one object.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.GentryClubFacility;

import java.util.ArrayList;

public class GentryClubFacilityListResponse extends BaseResponse {

    @SerializedName("gc_facilities")
    private ArrayList<GentryClubFacility> facilities;

    public ArrayList<GentryClubFacility> getFacilities() {
        return facilities;
    }
}
