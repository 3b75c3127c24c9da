/*
 * Loads a booking's detail by asking the repository for the raw response and mapping it to the app
 * model inside the same Single.
 */
package com.valmera.projectsea.facilities.al.residence.detail.usecase

import com.valmera.projectsea.api.api.al.response.ALResidenceFacilitiesMyBookingDetailResponse
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.functions.Function

class GetResidenceFacilitiesMyBookingDetailUseCaseImpl(
    private val repository: ALRepository
) : GetResidenceFacilitiesMyBookingDetailUseCase {

    /**
     * A repository error skips the map step, so callers get that error rather than a mapping
     * result.
     */
    override fun invoke(estateId: Int, bookingId: Int): Single<ResidenceFacilitiesMyBookingDetail> {
        return repository
            .getResidenceFacilitiesMyBookingDetail(estateId, bookingId)
            .map(MyBookingDetailMapper)
    }

    /**
     * A stateless singleton Function, so every call reuses one mapper instance; the conversion
     * itself is done by toModel.
     */
    private object MyBookingDetailMapper : Function<ALResidenceFacilitiesMyBookingDetailResponse, ResidenceFacilitiesMyBookingDetail> {

        override fun apply(it: ALResidenceFacilitiesMyBookingDetailResponse): ResidenceFacilitiesMyBookingDetail =
            ResidenceFacilitiesMyBookingDetail.toModel(it)
    }
}
