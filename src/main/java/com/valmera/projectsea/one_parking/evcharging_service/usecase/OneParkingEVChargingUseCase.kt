/*
 * Declares EV charging lookups for a mall: a static content page and a list of charging states,
 * both delivered as Single.
 */
package com.valmera.projectsea.one_parking.evcharging_service.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem
import io.reactivex.rxjava3.core.Single

interface OneParkingEVChargingUseCase {

    fun getEVChargeContent(pageName: String, mallCode: String): Single<K11StaticPageResponse>
    fun getEVChargeState(mallCode: String): Single<List<OneParkingEVChargingStateItem>>
    /**
     * Unlike the other two, returns a plain list synchronously.
     */
    fun getErrorEVChargeState(mallCode: String): List<OneParkingEVChargingStateItem.Error>
}
