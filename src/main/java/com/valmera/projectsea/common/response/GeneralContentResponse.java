/*
 * BaseResponse subclass whose only payload is one GeneralContent object read from general_content.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.GeneralContent;

public class GeneralContentResponse extends BaseResponse {

    @SerializedName("general_content")
    private GeneralContent generalContent;

    public GeneralContent getGeneralContent() {
        return generalContent;
    }
}
