/*
 * Gson model for the freeze transaction pre-check reply, giving a transaction reference and a
 * status string under "data"; both stay null when absent.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayFreezeTransactionPreCheckResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPayBaseResponse() {
    data class Data(
        @SerializedName("trans_ref")
        val transRef: String? = null,
        @SerializedName("status")
        val status: String? = null
    )
}
