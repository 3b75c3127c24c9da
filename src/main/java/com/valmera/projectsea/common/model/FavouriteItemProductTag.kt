/*
 * Holds a display tag's name and colour as nullable strings parsed by Gson.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class FavouriteItemProductTag(
    @SerializedName("name") val name: String?,
    @SerializedName("color") val color: String?
)
