package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

/**
 * One variant choice of a product (a colour, a size or a custom option, told apart by
 * variantType). Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class VariantOption(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("variant_type")
    val variantType: String? = null,
    @SerializedName("available")
    val available: Boolean? = null
)
