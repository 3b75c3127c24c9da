package com.valmera.projectsea.api.api.al.eshop.model.landing

import com.google.gson.annotations.SerializedName

/**
 * A sub-category of a product listing. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class ProductSubCategory(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("icon_url")
    val iconUrl: String? = null,
    @SerializedName("name")
    val name: String? = null
)
