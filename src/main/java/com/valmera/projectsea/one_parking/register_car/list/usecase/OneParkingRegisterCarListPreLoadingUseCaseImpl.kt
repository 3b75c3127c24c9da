/*
 * Fetches registered cars for a mall from the repository and passes each raw result through
 * resolveRestfulApiResponse from RestfulApiUseCase. The identity lambda returns the resolved
 * response unchanged.
 */
package com.valmera.projectsea.one_parking.register_car.list.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

class OneParkingRegisterCarListPreLoadingUseCaseImpl(
    private val repository: K11Repository,
) : OneParkingRegisterCarListPreLoadingUseCase, RestfulApiUseCase {

    override fun getMyRegisteredCars(oneParkingMall: OneParkingMall): Single<K11MyRegisteredCarsResponse> {
        // Resolution runs inside map, so any exception it throws becomes the Single's error
        // instead of a value.
        return repository.getMyRegisteredCars(oneParkingMall).map {
            resolveRestfulApiResponse(it) { response -> response }
        }
    }
}
