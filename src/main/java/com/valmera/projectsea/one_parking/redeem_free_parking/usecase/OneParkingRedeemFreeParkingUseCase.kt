/*
 * Declares the call that submits a free-parking offer request and returns an RxJava Single, which
 * emits the response or an error.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingFreeParkingOfferRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import io.reactivex.rxjava3.core.Single

interface OneParkingRedeemFreeParkingUseCase {
    fun postOneParkingFreeParkingOffer(request: K11OneParkingFreeParkingOfferRequest): Single<K11OneParkingFreeParkingOfferResponse>
}
