/*
 * Request body pairing a transaction reference with a K-dollar amount; data-class equality ignores
 * the inherited base fields.
 */
package com.valmera.projectsea.api.api.kdp.request.kdpay

import com.google.gson.annotations.SerializedName

data class KDPayBurnPayCodeConfirmRequest(

    @SerializedName("trans_ref")
    val transRef: String,

    @SerializedName("k_dollar_amount")
    val kDollarAmount: Int

) : KDPayBasePostRequest()
