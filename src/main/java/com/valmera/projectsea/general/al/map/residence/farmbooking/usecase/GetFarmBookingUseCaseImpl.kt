/*
 * Fetches farm booking data for an estate and maps the repository's Single response into a
 * FarmBooking.
 */
package com.valmera.projectsea.general.al.map.residence.farmbooking.usecase

import com.valmera.projectsea.api.api.al.model.FarmBooking
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import io.reactivex.rxjava3.core.Single

class GetFarmBookingUseCaseImpl(
    private val repository: ALRepository
) : GetFarmBookingUseCase, RestfulApiUseCase {

    override fun invoke(
        estateId: String
    ): Single<FarmBooking> {
        // Each response goes through resolveRestfulApiResponse from RestfulApiUseCase, whose
        // lambda builds FarmBooking from the model's url and alMessage; a null alMessage becomes
        // an empty string.
        return repository.getFarmBooking(estateId).map { alRestfulApiResponse ->
            resolveRestfulApiResponse(alRestfulApiResponse) { alFarmApiModel ->
                FarmBooking(
                    alFarmApiModel.url,
                    alFarmApiModel.alMessage.orEmpty()
                )
            }
        }
    }
}
