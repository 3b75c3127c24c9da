/*
 * Performs the lookup through K11Repository. It passes each success through
 * resolveRestfulApiResponse with an identity mapper, so the response type stays the same.
 */
package com.valmera.projectsea.scanqrcode.scan.usecase

import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

@Suppress("unused")
class K11APIUseCaseImpl(val k11Repository: K11Repository) :
    K11APIUseCase,
    RestfulApiUseCase {

    override fun findCar(
        mallCode: String?,
        lpn: String?,
        parametersMap: Map<String, String>
    ): Single<K11ParkingFindMyCarResponse> {
        // Repository errors pass straight through; if resolveRestfulApiResponse throws, map turns
        // that into an error on the returned Single.
        return k11Repository.findCar(mallCode, lpn, parametersMap).map {
            resolveRestfulApiResponse(it) { response: K11ParkingFindMyCarResponse -> response }
        }
    }
}
