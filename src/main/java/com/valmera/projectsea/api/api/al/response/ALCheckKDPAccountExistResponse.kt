/*
 * Holds a KDP membership check reply parsed by Gson; a missing JSON key leaves its field null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse

data class ALCheckKDPAccountExistResponse(
    @SerializedName("isKDPMember")
    val isKDPMember: Boolean?,
    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String?
): BaseALKDPResponse()
