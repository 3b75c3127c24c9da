/*
 * Carries the address id together with the uploaded proof images and maps those images to their
 * server image ids, giving null when there is no image list.
 */
package com.valmera.projectsea.general.al.uploaddocument.resident.uploaddocument.model

import com.valmera.projectsea.base.model.ProofOfIdentityImageItem

data class UploadDocumentResidentItem(
    val addressId: Int,
    val proofOfIdentityImageItem: List<ProofOfIdentityImageItem>?
) {
    fun getImageIdList(): List<Int>? {
        return proofOfIdentityImageItem?.map { it.imageId }
    }
}
