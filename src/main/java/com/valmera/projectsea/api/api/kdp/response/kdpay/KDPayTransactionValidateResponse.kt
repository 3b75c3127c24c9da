/*
 * Describes the reply to a K-dollar validation call: a nullable data block on top of
 * KDPayBaseResponse, with each JSON key mapped by SerializedName.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayTransactionValidateResponse(
    @SerializedName("data") val data: Data? = null,
) : KDPayBaseResponse() {
    /**
     * The limits and balance are integers and trx_amount is text. Partner, merchant and branch are
     * nested objects, so each may be null.
     */
    data class Data(
        @SerializedName("trans_ref") val transRef: String? = null,
        @SerializedName("display_trans_id") val displayTransId: String? = null,
        @SerializedName("reference_id") val referenceId: String? = null,
        @SerializedName("per_transaction_kd_limit") val perTransactionKdLimit: Int? = null,
        @SerializedName("k_dollar_balance") val kDollarBalance: Int? = null,
        @SerializedName("trx_amount") val trxAmount: String? = null,
        @SerializedName("partner") val partner: Partner? = null,
        @SerializedName("merchant") val merchant: Merchant? = null,
        @SerializedName("branch") val branch: Branch? = null,
    )
}
