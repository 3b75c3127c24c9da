/*
 * Holds a tag's display name and color, each defaulting to an empty string.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class MainDisplayTag(
    @SerializedName("name")
    val name: String? = "",
    @SerializedName("color")
    val color: String? = ""
)
