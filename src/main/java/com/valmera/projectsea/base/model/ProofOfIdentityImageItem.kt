package com.valmera.projectsea.base.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * copy() and unparcelling both reset imageId to 0, so reassign it afterwards.
 */
@Parcelize
data class ProofOfIdentityImageItem(
    val name: String,
    val extension: String,
    val imagePath: String,
) : Parcelable {
    // Not part of equals/hashCode/toString and not written to the parcel
    var imageId: Int = 0
}
