/*
 * Member point balance parsed by Gson; every field is nullable and stays null when its key is
 * missing from the JSON.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class KDPAppMemberPointBalanceResponse (

    @SerializedName("active_point")
    val activePoint: Int?,

    @SerializedName("freeze_point")
    val freezePoint: Int?,

    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String?,

    @SerializedName("type")
    val type: Int?,

    @SerializedName("type_point")
    val typePoint: Int?

) : BaseOneAppResponse()
