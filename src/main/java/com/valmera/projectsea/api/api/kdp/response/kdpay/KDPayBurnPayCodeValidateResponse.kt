/*
 * Gson model for the burn pay code validate reply: under "data" it holds transaction references,
 * the K-dollar limit and balance, and partner, merchant and branch objects parsed by their own
 * types.
 */
package com.valmera.projectsea.api.api.kdp.response.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayBurnPayCodeValidateResponse(
    @SerializedName("data")
    val data: Data? = null
) : KDPayBaseResponse() {
    /**
     * fixedKDAmount reads the "fixed_k_dollar_amt" key, and only the annotation links the two, so
     * renaming the property does not change parsing.
     */
    data class Data(
        @SerializedName("trans_ref")
        val transRef: String? = null,
        @SerializedName("display_trans_id")
        val displayTransId: String? = null,
        @SerializedName("per_transaction_kd_limit")
        val perTransactionKdLimit: Int? = null,
        @SerializedName("k_dollar_balance")
        val kDollarBalance: Int? = null,
        @SerializedName("partner")
        val partner: Partner? = null,
        @SerializedName("merchant")
        val merchant: Merchant? = null,
        @SerializedName("branch")
        val branch: Branch? = null,
        @SerializedName("fixed_k_dollar_amt")
        val fixedKDAmount: Int? = null,
    )
}
