/*
 * Maps the offers response for Gson. The JSON key visa_binding_offers fills the offers property,
 * which reuses the CardOffer type from the landing response.
 */
package com.valmera.projectsea.api.api.kdp.response.instantearn

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.response.KDPVisaBaseResponse

data class KdpInstantEarnOffersResponse(
    @SerializedName("data")
    val data: Data? = null
): KDPVisaBaseResponse() {
    data class Data(
        @SerializedName("visa_binding_offers")
        val offers: List<CardOffer>? = null
    )
}
