/*
 * One banner's image and video URLs; position maps to JSON key position.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName

data class HomeFeedStoryHeaderMedia(
    val position: Int?,
    @SerializedName("image")
    val imageUrl: String?,
    @SerializedName("video")
    val videoUrl: String?
)
