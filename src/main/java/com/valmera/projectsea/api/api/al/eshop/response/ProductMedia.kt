/*
 * Holds one product media entry mapped by Gson from JSON; every property is nullable, so a missing
 * key yields null.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

data class ProductMedia(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("media_type")
    val mediaType: String?,
    @SerializedName("media_url")
    val mediaUrl: String?,
    @SerializedName("video_thumbnail_url")
    val videoThumbnailUrl: String?,
    @SerializedName("youtube_video_link")
    val youtubeVideoLink: String?
)
