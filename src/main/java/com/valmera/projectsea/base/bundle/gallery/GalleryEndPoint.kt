/*
 * Sealed, Parcelable gallery destinations held by GalleryBundle; Landing carries an estateId.
 */
package com.valmera.projectsea.base.bundle.gallery

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class GalleryEndPoint : Parcelable {
    @Parcelize
    data class Landing(
        val estateId: String,
    ) : GalleryEndPoint()
}
