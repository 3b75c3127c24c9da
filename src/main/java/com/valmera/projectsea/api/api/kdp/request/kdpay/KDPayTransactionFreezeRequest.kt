/*
 * Request body with the same two fields as the burn confirmation; data-class equality ignores the
 * inherited base fields.
 */
package com.valmera.projectsea.api.api.kdp.request.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayTransactionFreezeRequest (

    @SerializedName("trans_ref")
    val transRef: String,

    @SerializedName("k_dollar_amount")
    val kDollarAmount: Int

) : KDPayBasePostRequest()
