/*
 * Converts a Qrcode response into a display model with non-null strings, merging images and videos
 * into one media list ordered by sequence. Missing strings become empty.
 */
package com.valmera.projectsea.generalconent.al.model

import com.valmera.projectsea.api.api.al.response.Qrcode
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.model.MediaType

data class QrcodeItem(
    var id: String,
    val mediaTypeItem: List<MediaTypeItem>? = null,
    var propertyName: String,
    var description: String,
    var website: String,
    var authorName: String,
    var name: String
) {
    /**
     * Fills authorName into the localized app string format; it is recomputed on each read, so it
     * follows later changes to authorName.
     */
    val formattedAuthorName: String
        get() = String.format(getAppString("v4_al_home_general_contents_author"), authorName)
    companion object {
        fun toModel(response: Qrcode): QrcodeItem {
            val listMediaType = arrayListOf<MediaTypeItem>().apply {
                val images = response.images?.map {
                    MediaTypeItem(
                        MediaType.IMAGE,
                        it.sequence ?: -1,
                        it.id ?: "",
                        it.path ?: ""
                    )
                }
                if (images != null) {
                    addAll(images)
                }

                val videos = response.videos?.map {
                    MediaTypeItem(
                        MediaType.VIDEO,
                        it.sequence ?: -1,
                        it.id ?: "",
                        it.path ?: ""
                    )
                }
                videos?.let { list ->  addAll(list) }

            }
            // sortBy is stable, so equal sequences keep images before videos; for example, image 2
            // and video 1 become video 1, image 2.
            listMediaType.sortBy { it.sequence }
            return QrcodeItem(
                response.id ?: "",
                listMediaType,
                response.propertyName ?: "",
                response.description ?: "",
                response.website ?: "",
                response.authorName ?: "",
                response.name ?: "",
            )
        }
    }
}
