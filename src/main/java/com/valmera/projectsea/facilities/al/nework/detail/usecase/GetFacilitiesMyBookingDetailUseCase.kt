/*
 * Declares the operation that loads one booking's detail for a tower and company as a Single.
 */
package com.valmera.projectsea.facilities.al.nework.detail.usecase

import com.valmera.projectsea.facilities.al.nework.detail.model.FacilitiesMyBookingDetail
import io.reactivex.rxjava3.core.Single

interface GetFacilitiesMyBookingDetailUseCase {
    operator fun invoke(towerId: Int, companyId: Int, bookingId: Int): Single<FacilitiesMyBookingDetail>
}
