package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * The point-conversion partners with their promotion banners and terms. Every field is nullable
 * because Gson leaves a missing key null.
 */
class KDPPartnerInfoResponse(
    @SerializedName("partners")
    val partners: List<Partner?>? = null
) : BaseOneAppResponse() {
    data class Partner(
        @SerializedName("partnerCode")
        val partnerCode: String?,
        @SerializedName("partnerTnc")
        val partnerTnc: String?,
        @SerializedName("promotionImg")
        val promotionImg: String?,
        @SerializedName("promotionDetailsImg")
        val promotionDetailsImg: String?,
        @SerializedName("promotionDetails")
        val promotionDetails: String?,
    )
}
