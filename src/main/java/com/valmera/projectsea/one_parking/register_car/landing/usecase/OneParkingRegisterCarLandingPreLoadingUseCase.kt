/*
 * Declares a single fetch of the user's registered cars as a Single. The mall defaults to null, so
 * callers may leave it out.
 */
package com.valmera.projectsea.one_parking.register_car.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingRegisterCarLandingPreLoadingUseCase {
    fun getMyRegisteredCars(oneParkingMall: OneParkingMall? = null): Single<K11MyRegisteredCarsResponse>
}
