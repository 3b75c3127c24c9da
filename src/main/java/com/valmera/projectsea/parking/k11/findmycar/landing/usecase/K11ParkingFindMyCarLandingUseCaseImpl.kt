/*
 * Looks up a car by passing every argument unchanged to the repository. Each response it emits
 * then goes through the shared RESTful result handling before it reaches subscribers.
 */
package com.valmera.projectsea.parking.k11.findmycar.landing.usecase

import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class K11ParkingFindMyCarLandingUseCaseImpl(
    val k11Repository: K11Repository
) : K11ParkingFindMyCarLandingUseCase, RestfulApiUseCase {

    override fun findCar(
        mallCode: String?,
        lpn: String?,
        parametersMap: Map<String, String>
    ): Single<K11ParkingFindMyCarResponse> = k11Repository.findCar(mallCode, lpn, parametersMap)
        .map {
            // The identity lambda returns the response unchanged, so any processing comes only
            // from resolveRestfulApiResponse.
            resolveRestfulApiResponse(it) { response -> response }
        }

}
