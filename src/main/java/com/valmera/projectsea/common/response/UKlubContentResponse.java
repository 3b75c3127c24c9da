/*
 * Wraps the content object of a reply in an AkContent. The getter returns null when the key is
 * missing.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.AkContent;

public class UKlubContentResponse extends BaseResponse {

    @SerializedName("content")
    private AkContent content;

    public AkContent getContent() {
        return content;
    }

}
