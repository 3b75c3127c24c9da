/*
 * Fetches the user's registered cars for a given mall from the repository, passing each emitted
 * response through resolveRestfulApiResponse with an identity mapper so the Single keeps the
 * K11MyRegisteredCarsResponse type.
 */
package com.valmera.projectsea.one_parking.register_car.list.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

class OneParkingRegisterCarListUseCaseImpl(
    private val k11Repository: K11Repository
) : OneParkingRegisterCarListUseCase, RestfulApiUseCase
{
    override fun getMyRegisteredCars(oneParkingMall: OneParkingMall): Single<K11MyRegisteredCarsResponse> {
        return k11Repository.getMyRegisteredCars(oneParkingMall).map {
            // The lambda returns the response unchanged.
            resolveRestfulApiResponse(it) {response -> response}
        }
    }
}
