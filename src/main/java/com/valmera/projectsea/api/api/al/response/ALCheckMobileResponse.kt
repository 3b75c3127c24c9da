/*
 * Holds a mobile-check reply parsed by Gson, adding a member number and KDP number to
 * ALBaseResponse's fields.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class ALCheckMobileResponse(
    @SerializedName("memberNo")
    val memberNo: String?,
    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String?
): ALBaseResponse()
