/*
 * Reads atelier_privileges as a list of Promotion, the array form of the key that
 * AtelierOtherResponse reads as one object.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Promotion;

import java.util.ArrayList;

public class AtelierOthersResponse extends BaseResponse {

    @SerializedName("atelier_privileges")
    private ArrayList<Promotion> others;

    public ArrayList<Promotion> getOthers() {
        return others;
    }
}
