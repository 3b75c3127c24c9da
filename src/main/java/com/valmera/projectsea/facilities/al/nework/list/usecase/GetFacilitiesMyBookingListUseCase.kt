/*
 * Contract for loading booking list items for a tower and company, emitted as one list through a
 * Single.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import io.reactivex.rxjava3.core.Single

interface GetFacilitiesMyBookingListUseCase {

    operator fun invoke(
        towerId: Int,
        companyId: Int
    ): Single<List<FacilitiesMyBookingListItem>>
}
