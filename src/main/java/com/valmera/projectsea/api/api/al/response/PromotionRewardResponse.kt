/*
 * Gson maps one reward's JSON detail onto this data class: image URL, name, description, and
 * coupon description and terms. A key absent from the JSON leaves its property null.
 */
package com.valmera.projectsea.api.api.al.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse

data class PromotionRewardResponse(
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("name")
    val name: String?,

    @SerializedName("description")
    val description: String?,
    @SerializedName("couponDescription")
    val couponDescription: String?,
    @SerializedName("couponTerms")
    val couponTerms: String?


) : ALBaseResponse()
