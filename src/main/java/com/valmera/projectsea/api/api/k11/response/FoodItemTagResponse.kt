/*
 * Models one entry of a food item's product_tags list, holding only its icon URL.
 */
package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/**
 * A missing icon_url key in the JSON leaves iconUrl null.
 */
data class FoodItemTagResponse(
    @SerializedName("icon_url")
    val iconUrl: String?
)
