/*
 * Sends the offer pin as a JSON number, because the field is an Int.
 */
package com.valmera.projectsea.api.api.al.request

import com.google.gson.annotations.SerializedName

data class ALRedeemOfferRequest(
    @SerializedName("offerPin")
    val offerPin: Int,
) : ALBasePostRequest()
