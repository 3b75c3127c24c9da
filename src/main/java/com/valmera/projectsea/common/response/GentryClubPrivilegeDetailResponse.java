/*
 * Reads gc_offers as a single GentryClubPrivilege, while the list response reads the same key as
 * an array.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.GentryClubPrivilege;

public class GentryClubPrivilegeDetailResponse extends BaseResponse {

    @SerializedName("gc_offers")
    private GentryClubPrivilege privilege;

    public GentryClubPrivilege getPrivilege() {
        return privilege;
    }
}
