/*
 * Reads a list of static info entries from a reply.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.StaticInfo;

import java.util.ArrayList;

public class MultipleStaticInfoResponse extends BaseResponse {

    /**
     * Gson accepts any one of these keys. If several appear in one reply, the last one parsed
     * wins.
     */
    @SerializedName(value = "about_klub11", alternate = {"about_ak", "about_u_klub", "about_eshop"})
    private ArrayList<StaticInfo> staticInfos;

    public ArrayList<StaticInfo> getStaticInfos() {
        return staticInfos;
    }
}
