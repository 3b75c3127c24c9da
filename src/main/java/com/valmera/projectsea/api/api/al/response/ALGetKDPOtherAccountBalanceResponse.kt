/*
 * Gson fills this balance reply from JSON into nullable points and member-number fields, so any
 * missing key leaves its field null, alongside whatever BaseALKDPResponse contributes.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseALKDPResponse

data class ALGetKDPOtherAccountBalanceResponse(
    @SerializedName("type_point") val typePoint: Int?,
    @SerializedName("type") val type: Int?,
    @SerializedName("freeze_point") val freezePoint: Int?,
    @SerializedName("active_point") val activePoint: Int?,
    @SerializedName("kdp_member_number") val kdpMemberNumber: String?
) : BaseALKDPResponse()
