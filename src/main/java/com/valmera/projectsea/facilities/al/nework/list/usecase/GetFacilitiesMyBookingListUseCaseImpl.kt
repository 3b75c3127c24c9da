/*
 * Requests bookings for the tower and company from the repository and converts the list with
 * MyBookingListMapper; there is no error handling here, so a failed request or mapping reaches the
 * subscriber as an error.
 */
package com.valmera.projectsea.facilities.al.nework.list.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.nework.list.model.FacilitiesMyBookingListItem
import io.reactivex.rxjava3.core.Single

class GetFacilitiesMyBookingListUseCaseImpl(private val alRepository: ALRepository) : GetFacilitiesMyBookingListUseCase {

    override fun invoke(
        towerId: Int,
        companyId: Int
    ): Single<List<FacilitiesMyBookingListItem>> =
        alRepository.getFacilitiesMyBooking(towerId, companyId).map(
            MyBookingListMapper
        )

}
