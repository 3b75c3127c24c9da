package com.valmera.projectsea.api.api.al.eshop.model.home

import com.google.gson.annotations.SerializedName

/**
 * A product the home page shows from the e-shop. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class EShopHomeProduct(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("main_image_url")
    val mainImageUrl: String? = null,
    @SerializedName("current_price")
    val currentPrice: Double? = null,
    @SerializedName("original_price")
    val originalPrice: Double? = null
)
