/*
 * Gson model for the reply to confirming a burn pay code: the shared envelope comes from
 * KDPayBaseResponse, and the payload sits under the "data" key.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a reply without "data" still parses, and callers must
 * null-check.
 */
data class KDPayBurnPayCodeConfirmResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPayBaseResponse() {
    /**
     * The transaction amount arrives as a String while the deducted K-dollar amount is an Int, so
     * the two need different handling.
     */
    data class Data(
        @SerializedName("trans_ref")
        val transRef: String? = null,
        @SerializedName("display_trans_id")
        val displayTransId: String? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("timestamp")
        val timestamp: Long? = null,
        @SerializedName("k_dollar_amt_deducted")
        val kDollarAmtDeducted: Int? = null,
        @SerializedName("trx_amount")
        val trxAmount: String? = null,
        @SerializedName("branch_name")
        val branchName: String? = null,
        @SerializedName("request_id")
        val requestId: String? = null,
    )
}
