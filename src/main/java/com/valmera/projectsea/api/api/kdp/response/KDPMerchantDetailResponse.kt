/*
 * Parses a merchant detail reply into the merchant and its recommended promotions. Gson maps the
 * recommended_promotion key onto the property of the same name, and either property may be null.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.kdp.model.Merchant
import com.valmera.projectsea.api.api.kdp.model.RecommendedPromotion
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class KDPMerchantDetailResponse(
    @SerializedName("merchant")
    val merchant: Merchant? = null,
    @SerializedName("recommended_promotion")
    val recommended_promotion: List<RecommendedPromotion>? = null
) : BaseOneAppResponse()
