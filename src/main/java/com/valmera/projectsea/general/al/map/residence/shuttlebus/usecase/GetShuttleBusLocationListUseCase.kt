/*
 * Contract for loading an estate's shuttle bus positions as map marker items, emitted once through
 * an RxJava Single.
 */
package com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase

import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import io.reactivex.rxjava3.core.Single

interface GetShuttleBusLocationListUseCase {

    fun execute(estateId: String): Single<List<ALResidenceMarkerItem>>
}
