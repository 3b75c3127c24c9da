/*
 * Parses the sightseeing array of a reply into a list. The getter returns null rather than an
 * empty list when the key is missing.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Sightseeing;

import java.util.ArrayList;

public class SightseeingResponse extends BaseResponse {

    @SerializedName("sightseeing")
    private ArrayList<Sightseeing> sightseeings;

    public ArrayList<Sightseeing> getSightseeings() {
        return sightseeings;
    }
}
