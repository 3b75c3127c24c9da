/*
 * Parcelable record of an image's name, extension and file path.
 */
package com.valmera.projectsea.assetregister.al.nework.workspacemain.proofofidentity.model

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ProofOfIdentityImageItem(
    val name: String,
    val extension: String,
    val imagePath:String
) : Parcelable {
    /**
     * Parcelize and data-class equality both ignore it, because it sits outside the constructor.
     */
    var imageId: Int = 0
}
