/*
 * Pairs the full detail of one promotion with recommended promotions, on top of
 * BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * Either part may be null, and recommendations use the list item type, not KDPPromotionDetail.
 */
data class KDPPromotionDetailResponse(
    @SerializedName("promotion")
    val promotion: KDPPromotionDetail?,
    @SerializedName("recommended_promotion")
    val recommendedPromotionList: List<KDPPromotionResponse>?
) : BaseOneAppResponse()
