/*
 * Redeems an offer by wrapping the PIN in a request body and handing it to the repository with the
 * offer id.
 */
package com.valmera.projectsea.privileges.al.detail.usecase

import com.valmera.projectsea.api.api.al.request.ALRedeemOfferRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.api.repository.ALRepository

import io.reactivex.rxjava3.core.Single

class ALRedeemOfferUseCaseImpl(
    private val alRepository: ALRepository
) : ALRedeemOfferUseCase {
    override fun execute(
        id: Int,
        pinCode: Int
    ): Single<ALBaseResponse> {
        // The id is passed on its own, apart from the body, and only the PIN is put in the request
        // as offerPin.
        return alRepository.redeemOffer(
            id, ALRedeemOfferRequest(
                offerPin = pinCode
            )
        )
    }
}
