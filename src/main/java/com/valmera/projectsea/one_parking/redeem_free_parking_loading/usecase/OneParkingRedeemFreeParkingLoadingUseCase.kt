/*
 * Declares the one redeem-offer call that callers depend on. A request goes in and an RxJava
 * Single gives back one response or an error.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingRedeemOfferRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemOfferResponse
import io.reactivex.rxjava3.core.Single

interface OneParkingRedeemFreeParkingLoadingUseCase {
    fun postOneParkingRedeemOffer(request: K11OneParkingRedeemOfferRequest): Single<K11OneParkingRedeemOfferResponse>
}
