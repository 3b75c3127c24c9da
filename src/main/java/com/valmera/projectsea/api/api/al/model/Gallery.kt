/*
 * Gson model for one gallery image, holding its URL and sequence number, all nullable.
 */
package com.valmera.projectsea.api.api.al.model

import com.google.gson.annotations.SerializedName

data class Gallery(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("imageUrl")
    val imageUrl: String?,
    @SerializedName("sequence")
    val sequence: Int?
)
