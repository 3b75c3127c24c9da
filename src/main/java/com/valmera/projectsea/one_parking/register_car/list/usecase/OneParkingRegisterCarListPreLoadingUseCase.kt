/*
 * Declares how the list's pre-loading step fetches registered cars for a given mall, as an Rx
 * Single that emits one response or an error.
 */
package com.valmera.projectsea.one_parking.register_car.list.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

interface OneParkingRegisterCarListPreLoadingUseCase {
    fun getMyRegisteredCars(oneParkingMall: OneParkingMall): Single<K11MyRegisteredCarsResponse>
}
