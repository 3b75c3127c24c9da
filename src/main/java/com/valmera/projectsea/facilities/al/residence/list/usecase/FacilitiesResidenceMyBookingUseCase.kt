/*
 * Declares how an estate's booking list is requested, with every item delivered in one
 * asynchronous Single.
 */
package com.valmera.projectsea.facilities.al.residence.list.usecase

import com.valmera.projectsea.facilities.al.residence.list.model.ResidenceFacilitiesBookingListItem
import io.reactivex.rxjava3.core.Single

interface FacilitiesResidenceMyBookingUseCase {
    operator fun invoke(estateId: Int): Single<List<ResidenceFacilitiesBookingListItem>>
}
