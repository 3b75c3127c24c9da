/*
 * Contract for fetching one estate's photos, emitted once as a whole list or as an error.
 */
package com.valmera.projectsea.general.al.gallery.residence.usecase

import com.valmera.projectsea.general.al.gallery.residence.model.ALResidenceGalleryPhotoItem
import io.reactivex.rxjava3.core.Single

interface ALGetResidenceGalleryPhotoListUseCase {
    fun execute(estateId: String): Single<List<ALResidenceGalleryPhotoItem>>
}
