/*
 * Declares the one call the pre-loading screen needs: looking up a user's cars for a given mall as
 * an RxJava Single.
 */
package com.valmera.projectsea.one_parking.reservation.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyCarsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

interface OneParkingReservationPreLoadingUseCase {
    fun getMyCar(userId: String, oneParkingMall: OneParkingMall): Single<K11MyCarsResponse>
}
