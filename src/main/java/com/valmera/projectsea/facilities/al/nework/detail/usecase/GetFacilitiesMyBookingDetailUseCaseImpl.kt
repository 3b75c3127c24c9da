/*
 * Loads a booking's detail from the repository and turns the raw response into the detail model
 * before it reaches subscribers.
 */
package com.valmera.projectsea.facilities.al.nework.detail.usecase

import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.nework.detail.model.FacilitiesMyBookingDetail
import io.reactivex.rxjava3.core.Single

class GetFacilitiesMyBookingDetailUseCaseImpl(
    private val alRepository: ALRepository,
) : GetFacilitiesMyBookingDetailUseCase {

    override fun invoke(
        towerId: Int,
        companyId: Int,
        bookingId: Int
    ): Single<FacilitiesMyBookingDetail> {
        // The conversion runs inside map, so an exception thrown while converting reaches
        // subscribers as an error.
        return alRepository.getFacilitiesMyBookingDetail(towerId, companyId, bookingId)
            .map { FacilitiesMyBookingDetail.toModel(it) }
    }
}
