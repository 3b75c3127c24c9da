/*
 * Reads atelier_privileges as a single Promotion, while AtelierOthersResponse reads the same key
 * as a list. Each class parses only the JSON shape it matches.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.Promotion;

public class AtelierOtherResponse extends BaseResponse {

    @SerializedName("atelier_privileges")
    private Promotion otherPrivilege;

    public Promotion getOtherPrivilege() {
        return otherPrivilege;
    }
}
