/*
 * Loads an estate's raw hotspot groups from the repository and turns them into map marker items
 * with the shared mapper.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import io.reactivex.rxjava3.core.Single

class GetResidenceHotspotsDataListUseCaseImpl(
    private val alRepository: ALRepository
) : GetResidenceHotspotsDataListUseCase {

    /**
     * The mapping runs only on a successful emission, and repository errors pass through to the
     * subscriber unchanged.
     */
    override fun execute(estateId: String): Single<List<ALResidenceMarkerItem>> =
        alRepository.getResidenceHotspotsDataList(estateId)
            .map(ResidenceHotspotsResponseMapper)
}
