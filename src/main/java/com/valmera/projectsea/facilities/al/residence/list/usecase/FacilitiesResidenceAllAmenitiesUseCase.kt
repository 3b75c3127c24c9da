/*
 * Declares how an estate's amenities are requested, with the whole list delivered as one
 * asynchronous Single.
 */
package com.valmera.projectsea.facilities.al.residence.list.usecase

import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesALItem
import io.reactivex.rxjava3.core.Single

interface FacilitiesResidenceAllAmenitiesUseCase {
    operator fun invoke(estateId: Int): Single<List<ResidenceFacilitiesALItem>>
}
