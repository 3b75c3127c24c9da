/*
 * Gson response extending BaseOneAppResponse with an optional card_id, defaulting to null, and a
 * non-null-typed invitation_code string.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ActivateAccessKeyResponse(
    @SerializedName("card_id")
    val cardId: String ?= null,
    @SerializedName("invitation_code")
    val invitationCode: String
) : BaseOneAppResponse() {
}
