/*
 * Declares how to load one booking's detail by estate and booking id, as an RxJava Single that
 * emits once or fails.
 */
package com.valmera.projectsea.facilities.al.residence.detail.usecase

import com.valmera.projectsea.facilities.al.residence.detail.model.ResidenceFacilitiesMyBookingDetail

import io.reactivex.rxjava3.core.Single

interface GetResidenceFacilitiesMyBookingDetailUseCase {

    operator fun invoke(estateId: Int, bookingId: Int): Single<ResidenceFacilitiesMyBookingDetail>
}
