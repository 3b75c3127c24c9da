/*
 * Sends a redeem-offer request through the K11 repository and passes each response through
 * resolveRestfulApiResponse before handing it to the subscriber.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking_loading.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingRedeemOfferRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemOfferResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class OneParkingRedeemFreeParkingLoadingUseCaseImpl(private val repository: K11Repository) :
    OneParkingRedeemFreeParkingLoadingUseCase, RestfulApiUseCase {

    override fun postOneParkingRedeemOffer(request: K11OneParkingRedeemOfferRequest): Single<K11OneParkingRedeemOfferResponse> =
        repository.postOneParkingRedeemOffer(request).map { response ->
            resolveRestfulApiResponse(response) { response }
        }
}
