/*
 * Defines a car lookup that takes a nullable mall code and lpn plus extra parameters, and returns
 * one asynchronous response.
 */
package com.valmera.projectsea.parking.k11.findmycar.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarResponse
import io.reactivex.rxjava3.core.Single

interface K11ParkingFindMyCarLandingUseCase {

    fun findCar(
        mallCode: String?,
        lpn: String?,
        parametersMap: Map<String, String>
    ): Single<K11ParkingFindMyCarResponse>
}
