/*
 * Fetches an estate's residence facilities through the repository and turns each raw response into
 * a display item, dropping entries that have no id.
 */
package com.valmera.projectsea.facilities.al.residence.list.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class FacilitiesResidenceAllAmenitiesUseCaseImpl(
    val repository: ALRepository
): FacilitiesResidenceAllAmenitiesUseCase {

    override operator fun invoke(estateId: Int): Single<List<ResidenceFacilitiesALItem>> {
        // The mapper runs inside the Single, so a repository error skips mapping and reaches the
        // subscriber unchanged.
        return repository.getResidenceFacilities(estateId).map(AllAmenitiesItemMapper)
    }

    private object AllAmenitiesItemMapper : Function<List<ALResidenceFacilitiesResponse>, List<ResidenceFacilitiesALItem>> {
        override fun apply(list: List<ALResidenceFacilitiesResponse>): List<ResidenceFacilitiesALItem> {
            // Null ids are filtered out before mapping, so each item carries its server id. A null
            // image URL, name or remarks becomes an empty string, and the booking flag and stop
            // period pass through as given. For example, three responses with one lacking an id
            // yield two items, in their original order.
            return list.filter { it.id != null }.map { facilities ->
                ResidenceFacilitiesALItem(
                    id = facilities.id ?: -1,
                    imageUrl = facilities.imageUrl ?: "",
                    name = facilities.name ?: "",
                    allowBooking = facilities.isAllowBooking,
                    stopPeriod = facilities.stopPeriod,
                    remarks = facilities.remarks ?: ""
                )
            }
        }
    }
}
