/*
 * Holds a shop banner's image value, which Gson reads from the JSON key "image".
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class ShopBanner(
    @SerializedName("image")
    val image: String? = ""
)
