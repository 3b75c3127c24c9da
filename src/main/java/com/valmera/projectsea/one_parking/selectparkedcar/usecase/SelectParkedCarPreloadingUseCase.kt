/*
 * Declares a way to load, as one asynchronous result, the parked-car response for a given coupon
 * code.
 */
package com.valmera.projectsea.one_parking.selectparkedcar.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse

import io.reactivex.rxjava3.core.Single

interface SelectParkedCarPreloadingUseCase {
    fun getOneParkingMyCars(couponCode: String): Single<K11OneParkingMyCarsResponse>
}
