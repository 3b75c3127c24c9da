/*
 * Declares how a mall's EV charging state and a named static content page are fetched, each as a
 * single asynchronous Rx result.
 */
package com.valmera.projectsea.parking.k11.evcharging.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.parking.k11.evcharging.model.K11ParkingEVChargingStateItem
import io.reactivex.rxjava3.core.Single

interface K11ParkingEVChargingUseCase {
    fun getEVChargeState(mallCode: String): Single<K11ParkingEVChargingStateItem>
    fun getEVChargeContent(pageName: String): Single<K11StaticPageResponse>
}
