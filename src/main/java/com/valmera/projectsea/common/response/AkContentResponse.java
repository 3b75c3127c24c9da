/*
 * BaseResponse subclass whose only payload is the "content" list of AkContent items, returned as
 * parsed and null if the key is missing.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.AkContent;

import java.util.ArrayList;

public class AkContentResponse extends BaseResponse {

    @SerializedName("content")
    private ArrayList<AkContent> contents;

    public ArrayList<AkContent> getContents() {
        return contents;
    }
}
