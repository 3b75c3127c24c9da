/*
 * POST body that asks for another account's balance, sent as a member-number string under
 * kdp_member_number.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALGetKDPOtherAccountBalanceRequest(
    @SerializedName("kdp_member_number")
    val kdpMemberNumber: String,
) : ALBasePostRequest()
