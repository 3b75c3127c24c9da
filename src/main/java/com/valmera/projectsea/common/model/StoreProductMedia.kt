/*
 * Holds one product media entry as Gson reads it from JSON, and maps its raw type string to
 * MediaType.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.base.model.MediaType

data class StoreProductMedia(
    val id: Int?,
    @SerializedName("media_type")
    val mediaType: String?,
    @SerializedName("media_url")
    val mediaUrl: String?,
    @SerializedName("video_thumbnail_url")
    val videoCoverImageUrl: String?,
) {
    /**
     * Matching is exact, so any other string or a null type gives null.
     */
    val mediaTypeEnum: MediaType?
        get() = when (mediaType) {
            "image" -> MediaType.IMAGE
            "video" -> MediaType.VIDEO
            else -> null
        }
}
