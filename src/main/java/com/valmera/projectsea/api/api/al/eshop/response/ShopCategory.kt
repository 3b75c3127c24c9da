package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

/**
 * A shop category of the e-shop as the API sends it (the e-shop model's ShopCategory.from reads
 * its id and name; keys as the e-shop's Shop and ProductCategory name them). Gson leaves a missing
 * key null.
 */
data class ShopCategory(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
)
