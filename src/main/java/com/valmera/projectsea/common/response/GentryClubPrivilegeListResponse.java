/*
 * Reads gc_offers as a list of GentryClubPrivilege, the array form of the key that the detail
 * response reads as one object.
 */
package com.valmera.projectsea.common.response;

import com.google.gson.annotations.SerializedName;
import com.valmera.projectsea.common.model.GentryClubPrivilege;

import java.util.ArrayList;

public class GentryClubPrivilegeListResponse extends BaseResponse {

    @SerializedName("gc_offers")
    private ArrayList<GentryClubPrivilege> privileges;

    public ArrayList<GentryClubPrivilege> getPrivileges() {
        return privileges;
    }
}
