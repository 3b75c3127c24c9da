/*
 * Holds one gallery photo as plain strings, built from a response whose fields may be null.
 */
package com.valmera.projectsea.general.al.gallery.residence.model

import com.valmera.projectsea.api.api.al.response.ALResidenceGalleryPhotoResponse

data class ALResidenceGalleryPhotoItem(
    val id: String,
    val imageUrl: String
) {
    companion object {
        fun toModel(response: ALResidenceGalleryPhotoResponse): ALResidenceGalleryPhotoItem {
            // An id of 42 becomes "42"; a null id or imageUrl becomes "".
            val id = response.id?.toString() ?: ""
            val imageUrl = response.imageUrl.orEmpty()
            return ALResidenceGalleryPhotoItem(id, imageUrl)
        }
    }
}
