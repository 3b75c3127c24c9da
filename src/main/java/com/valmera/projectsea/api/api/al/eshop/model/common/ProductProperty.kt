package com.valmera.projectsea.api.api.al.eshop.model.common

import com.google.gson.annotations.SerializedName

/**
 * A property (estate) a product listing can be limited to. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class ProductProperty(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null
)
