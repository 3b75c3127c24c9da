/*
 * Gson model for the burn pay code pre-check reply, carrying only a nullable validity flag under
 * "data".
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayBurnPayCodePreCheckResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPayBaseResponse() {
    data class Data(
        @SerializedName("is_valid")
        val isValid: Boolean? = null
    )
}
