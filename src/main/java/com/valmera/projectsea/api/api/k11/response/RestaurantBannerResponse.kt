/*
 * Reads a banner's "image" field into imageUrl; null when absent.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

data class RestaurantBannerResponse(
    @SerializedName("image")
    val imageUrl: String?
)
