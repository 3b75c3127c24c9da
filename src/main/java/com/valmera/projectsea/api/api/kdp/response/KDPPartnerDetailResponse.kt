package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.Partner
import com.valmera.projectsea.api.api.kdp.model.RecommendedPromotion
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

/**
 * One partner and the promotions recommended with it, as KDPMerchantDetailResponse carries a
 * merchant.
 */
class KDPPartnerDetailResponse(
    @SerializedName("partner")
    val partner: Partner? = null,
    @SerializedName("recommended_promotion")
    val recommended_promotion: List<RecommendedPromotion?>? = null
) : BaseOneAppResponse()
