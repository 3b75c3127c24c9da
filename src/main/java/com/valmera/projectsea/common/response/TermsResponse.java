/*
 * Holds the content string of a terms reply, or null when the key is absent.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;

public class TermsResponse extends BaseResponse {

    @SerializedName("content")
    private String content;

    public String getContent() {
        return content;
    }
}
