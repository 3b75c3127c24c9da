/*
 * Declares how one parking-offer tab's static page content is loaded, by page name and mall, as an
 * RxJava Single.
 */
package com.valmera.projectsea.one_parking.parking_offer.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingParkingOfferUseCase {
    fun getTabContent(pageName: String, parkingMall: OneParkingMall): Single<K11StaticPageResponse>
}
