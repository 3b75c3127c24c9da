package com.valmera.projectsea.api.api.al.eshop.model.landing

import com.google.gson.annotations.SerializedName

/**
 * A brand of the e-shop landing and listings. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class Brand(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("logo_url")
    val logoUrl: String? = null
)
