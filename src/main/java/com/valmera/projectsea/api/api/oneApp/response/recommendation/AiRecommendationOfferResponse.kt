/*
 * Gson maps the JSON "offers" array onto a nullable list of AiRecommendationOffer, beside the
 * fields inherited from BaseOneAppResponse.
 */
package com.valmera.projectsea.api.api.oneApp.response.recommendation

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.model.recommendation.AiRecommendationOffer
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

data class AiRecommendationOfferResponse(
    @SerializedName("offers") val offers : List<AiRecommendationOffer>? = null,
) : BaseOneAppResponse()
