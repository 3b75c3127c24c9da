package com.valmera.projectsea.general.al.map.residence.farmbooking.usecase

import com.valmera.projectsea.api.api.al.model.FarmBooking
import io.reactivex.rxjava3.core.Single

/**
 * Use case responsible for the operation related to
 * retrieving farm booking data from the API.
 *
 */

fun interface GetFarmBookingUseCase {
    /**
     * The operator modifier lets callers write useCase(estateId). A fun interface also accepts a
     * lambda as an implementation.
     */
    operator fun invoke(
        estateId: String
    ): Single<FarmBooking>
}
