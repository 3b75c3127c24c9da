/*
 * Fetches the estate's photo responses from ALRepository and converts each one with
 * ALResidenceGalleryPhotoItem.toModel.
 */
package com.valmera.projectsea.general.al.gallery.residence.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem
import io.reactivex.rxjava3.core.Single

class ALGetResidenceGalleryPhotoListUseCaseImpl(
    private val alRepository: ALRepository
) : ALGetResidenceGalleryPhotoListUseCase {
    override fun execute(estateId: String): Single<List<ALResidenceGalleryPhotoItem>> {
        // Order and size are kept, and an empty response list gives an empty item list, not an
        // error.
        return alRepository.getResidenceGalleryPhotoList(estateId)
            .map { it.map { resp -> ALResidenceGalleryPhotoItem.toModel(resp) } }
    }
}
