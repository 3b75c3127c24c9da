/*
 * Parses a parking redemption option reply: a total under "k_dollar" and a breakdown list, each
 * entry pairing a k_dollar amount with a klub_point amount.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class ParkingRedeemOptionResponse(
    @SerializedName("k_dollar")
    val kDollar: Int?,
    @SerializedName("breakdown")
    val breakdown: List<Breakdown>?
) : BaseOneAppResponse() {

    data class Breakdown(
        @SerializedName("k_dollar")
        val k_dollar: Int?,
        @SerializedName("klub_point")
        val klub_point: Int?
    )
}
