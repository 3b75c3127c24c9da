/*
 * Models one product media item as a video, a YouTube link or an image, each sharing an id and an
 * optional thumbnail. The companion maps the API media response onto the matching kind.
 */
package com.valmera.projectsea.al_eshop.model

sealed class ProductMedia(open val id: Int, open val thumbnail: String?) {

    class Video(
        override val id: Int,
        override val thumbnail: String?,
        val videoLink: String?,
    ) : ProductMedia(id, thumbnail)

    class YouTube(
        override val id: Int,
        override val thumbnail: String?,
        val youtubeLink: String?,
    ) : ProductMedia(id, thumbnail)

    class Image(
        override val id: Int,
        override val thumbnail: String?,
    ) : ProductMedia(id, thumbnail)

    companion object {
        fun from(data: com.valmera.projectsea.api.api.al.eshop.response.ProductMedia?): ProductMedia? {
            if (data == null) return null
            // A missing id makes requireNotNull throw, and runCatching turns that failure into
            // null instead of letting it escape.
            return runCatching {
                val id = requireNotNull(data.id).toInt()
                // Any other media type, including null, becomes an Image whose thumbnail is the
                // media URL itself.
                when (data.mediaType) {
                    "video" -> Video(
                        id = id,
                        thumbnail = data.videoThumbnailUrl,
                        videoLink = data.mediaUrl,
                    )
                    "youtube" -> YouTube(
                        id = id,
                        thumbnail = data.videoThumbnailUrl,
                        youtubeLink = data.youtubeVideoLink,
                    )
                    else -> Image(
                        id = id,
                        thumbnail = data.mediaUrl,
                    )
                }
            }.getOrNull()
        }
    }
}
