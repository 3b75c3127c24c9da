package com.valmera.projectsea.api.api.al.eshop.model.common

import com.google.gson.annotations.SerializedName

/**
 * A product category of the e-shop. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class ProductCategory(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("is_property_exclusive")
    val isPropertyExclusive: Boolean? = null
)
