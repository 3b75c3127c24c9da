/*
 * Asks the repository for the user's registered cars, optionally for one mall, and passes each
 * response through resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.one_parking.register_car.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingRegisterCarLandingPreLoadingUseCaseImpl(
    private val repository: K11Repository,
) : OneParkingRegisterCarLandingPreLoadingUseCase, RestfulApiUseCase {

    override fun getMyRegisteredCars(oneParkingMall: OneParkingMall?): Single<K11MyRegisteredCarsResponse> {
        // The identity lambda returns the response unchanged. Anything that
        // resolveRestfulApiResponse throws inside map reaches subscribers as the Single's error.
        return repository.getMyRegisteredCars(
            oneParkingMall,
        ).map { resolveRestfulApiResponse(it) { it } }
    }
}
