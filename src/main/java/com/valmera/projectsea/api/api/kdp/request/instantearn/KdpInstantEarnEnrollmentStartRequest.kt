/*
 * Gson request body with the card IIN, last4 and member number, all required strings with no
 * defaults.
 */
package com.valmera.projectsea.api.api.kdp.request.instantearn

import com.google.gson.annotations.SerializedName

data class KdpInstantEarnEnrollmentStartRequest(
    @SerializedName("card_iin")
    val cardIin: String,
    @SerializedName("last4")
    val last4:String,
    @SerializedName("k11_member_number")
    val k11MemberNumber:String

)
