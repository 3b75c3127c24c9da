/*
 * Holds the promotion list that Gson reads, on top of BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * promotions is null, not empty, when its key is absent.
 */
data class KDPPromotionListResponse(
    @SerializedName("promotions")
    val promotions: List<KDPPromotionResponse>?
) : BaseOneAppResponse()
