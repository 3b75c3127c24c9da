package com.valmera.projectsea.api.api.al.eshop.model.landing

import com.google.gson.annotations.SerializedName

/**
 * A category of the e-shop landing with its products. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class CategoryProduct(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("products")
    val products: List<SimpleProduct>? = null
)
