/*
 * Contract for loading the hotspot map markers of one estate as a single asynchronous result.
 */
package com.valmera.projectsea.general.al.map.residence.hotspot.usecase

import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import io.reactivex.rxjava3.core.Single

interface GetResidenceHotspotsDataListUseCase {
    fun execute(estateId: String): Single<List<ALResidenceMarkerItem>>
}
