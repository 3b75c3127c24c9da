/*
 * One story banner entry from JSON: a position plus image and video URLs, any of which may be
 * null.
 */
package com.valmera.projectsea.api.api.oneApp.model

import com.google.gson.annotations.SerializedName

data class HomeFeedStoryHeaderMedia(
    val position: Int?,
    @SerializedName("image") val imageUrl: String?,
    @SerializedName("video") val videoUrl: String?
)
