/*
 * Gson model for a category entry, mapping four JSON keys to nullable strings.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class HotShoppingCategory(
    @SerializedName("code")
    val code: String?,
    @SerializedName("imagePath")
    val imagePath: String?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("webSite")
    val webSite: String?
)
