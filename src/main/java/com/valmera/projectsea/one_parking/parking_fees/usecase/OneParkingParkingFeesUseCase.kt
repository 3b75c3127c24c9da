/*
 * Declares how a parking mall's static page for a named tab is fetched, delivered as a single
 * RxJava result.
 */
package com.valmera.projectsea.one_parking.parking_fees.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

interface OneParkingParkingFeesUseCase {
    fun getTabContent(pageName: String, parkingMall: OneParkingMall): Single<K11StaticPageResponse>
}
