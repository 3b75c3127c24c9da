/*
 * Declares one lookup that returns a Single find-my-car response for a mallCode, an lpn and extra
 * parameters.
 */
package com.valmera.projectsea.scanqrcode.scan.usecase

import com.valmera.projectsea.api.api.k11.response.K11ParkingFindMyCarResponse
import io.reactivex.rxjava3.core.Single

interface K11APIUseCase {
    fun findCar(mallCode: String?, lpn: String?, parametersMap: Map<String, String>):
        Single<K11ParkingFindMyCarResponse>

}
