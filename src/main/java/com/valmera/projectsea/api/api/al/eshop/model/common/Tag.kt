package com.valmera.projectsea.api.api.al.eshop.model.common

import com.google.gson.annotations.SerializedName

/**
 * A display tag of a product; color is a colour string such as "#RRGGBB". Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class Tag(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("color")
    val color: String? = null
)
