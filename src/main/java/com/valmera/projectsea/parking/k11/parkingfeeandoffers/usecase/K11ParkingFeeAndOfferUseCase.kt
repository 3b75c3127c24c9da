/*
 * Declares two calls that each fetch a static page by name as a Single, one for parking info and
 * one for offers.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers.usecase

import com.valmera.projectsea.api.api.k11.response.K11StaticPageResponse
import io.reactivex.rxjava3.core.Single

interface K11ParkingFeeAndOfferUseCase {

    fun getParkingInfo(pageName: String): Single<K11StaticPageResponse>

    fun getParkingOffer(pageName: String): Single<K11StaticPageResponse>

}
