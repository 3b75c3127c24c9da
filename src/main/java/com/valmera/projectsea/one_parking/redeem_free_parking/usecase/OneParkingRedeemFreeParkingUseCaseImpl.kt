/*
 * Sends the free-parking offer request through K11Repository and passes each response to the
 * shared RestfulApiUseCase resolver.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.usecase

import com.valmera.projectsea.api.api.k11.request.K11OneParkingFreeParkingOfferRequest
import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import io.reactivex.rxjava3.core.Single

class OneParkingRedeemFreeParkingUseCaseImpl(private val repository: K11Repository) :
    OneParkingRedeemFreeParkingUseCase, RestfulApiUseCase {
    /**
     * The lambda { it } returns its argument unchanged, so the response is not reshaped beyond
     * what resolveRestfulApiResponse itself does.
     */
    override fun postOneParkingFreeParkingOffer(request: K11OneParkingFreeParkingOfferRequest): Single<K11OneParkingFreeParkingOfferResponse> =
        repository.postOneParkingFreeParkingOffer(request).map { response ->
            resolveRestfulApiResponse(response) { it }
        }
}
