/*
 * Gson maps a response whose data object wraps a merchants array of id and logo_image pairs,
 * extending BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.kdp.content.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Data is a var, so callers may replace it after parsing; a missing data key leaves it null.
 */
data class KdpMerchantLogoResponse(
    @SerializedName("data")
    var data: Data? = null
): BaseOneAppResponse() {
    data class Data(
        @SerializedName("merchants")
        val merchants: List<Merchant>? = null
    )

    data class Merchant(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("logo_image")
        val logoImage: String? = null
    )
}
