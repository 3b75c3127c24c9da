package com.valmera.projectsea.api.api.al.eshop.model.landing

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.common.Tag

/**
 * A product as the e-shop lists it (landing, listing, favourites, cart suggestions). Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class SimpleProduct(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("main_image_url")
    val mainImageUrl: String? = null,
    @SerializedName("current_price")
    val currentPrice: Double? = null,
    @SerializedName("original_price")
    val originalPrice: Double? = null,
    @SerializedName("brand")
    val brand: Brand? = null,
    @SerializedName("main_display_tag")
    val mainDisplayTag: Tag? = null,
    @SerializedName("state")
    val state: String? = null
)
