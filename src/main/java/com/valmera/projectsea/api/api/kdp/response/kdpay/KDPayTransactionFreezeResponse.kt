/*
 * Describes the reply to a K-dollar freeze call as Gson reads it: the outer class adds a nullable
 * data block to KDPayBaseResponse, and Data maps each snake_case JSON key to a property.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayTransactionFreezeResponse(
    @SerializedName("data") val data: Data? = null,
) : KDPayBaseResponse() {
    /**
     * Each property is nullable and defaults to null, so an absent key stays null; trx_amount
     * comes as text, while the frozen K-dollar amount is an integer.
     */
    data class Data(
        @SerializedName("trans_ref") val transRef: String? = null,
        @SerializedName("display_trans_id") val displayTransId: String? = null,
        @SerializedName("reference_id") val referenceId: String? = null,
        @SerializedName("status") val status: String? = null,
        @SerializedName("success_callback") val successCallback: String? = null,
        @SerializedName("fail_callback") val failCallback: String? = null,
        @SerializedName("timestamp") val timestamp: Long? = null,
        @SerializedName("k_dollar_amt_freezed") val kDollarAmtFreezed: Int? = null,
        @SerializedName("trx_amount") val trxAmount: String? = null,
        @SerializedName("branch_name") val branchName: String? = null,
        @SerializedName("request_id") val requestId: String? = null,
    )
}
