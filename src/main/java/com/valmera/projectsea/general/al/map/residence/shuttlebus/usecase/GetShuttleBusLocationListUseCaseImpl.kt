/*
 * Fetches an estate's shuttle bus locations from the repository and turns each response into an
 * unselected shuttle bus map marker. A stateless mapper object does the conversion inside the
 * Single chain, so a repository error passes through as it is.
 */
package com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceShuttleBusLocationResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerItem
import com.valmera.projectsea.general.al.map.residence.base.model.ALResidenceMarkerType
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetShuttleBusLocationListUseCaseImpl(
    private val alRepository: ALRepository
) : GetShuttleBusLocationListUseCase {

    override fun execute(estateId: String): Single<List<ALResidenceMarkerItem>> {
        return alRepository.getShuttleBusLocation(
            estateId = estateId
        )
            .map(LocationResponseMapper)
    }

    private object LocationResponseMapper :
        Function<List<ALResidenceShuttleBusLocationResponse>, List<ALResidenceMarkerItem>> {
        override fun apply(locations: List<ALResidenceShuttleBusLocationResponse>): List<ALResidenceMarkerItem> {
            // Each key is the item's position in the list, so the first bus gets "0" and the
            // second "1". Keys are unique within one result, but the same key can point to a
            // different vehicle if the server reorders its list.
            return locations.mapIndexed { index, item ->
                val type = ALResidenceMarkerType.SHUTTLE_BUS
                // A missing vehicleName becomes an empty name, and both icons come from the same
                // shuttle bus type.
                ALResidenceMarkerItem(
                    key = index.toString(),
                    type = type,
                    name = item.vehicleName ?: "",
                    selectedIcon = ALResidenceMarkerType.getIcon(type, true),
                    unselectedIcon = ALResidenceMarkerType.getIcon(type, false),
                    latitude = item.latitude,
                    longitude = item.longitude,
                    isSelected = false
                )
            }
        }
    }
}
