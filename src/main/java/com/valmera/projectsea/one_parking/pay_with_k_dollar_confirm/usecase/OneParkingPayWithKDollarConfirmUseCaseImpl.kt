/*
 * Fulfils the redemption call by forwarding its arguments unchanged to K11Repository, then passing
 * the response through resolveRestfulApiResponse from RestfulApiUseCase.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar_confirm.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingRedeemFreeParkingUsingKDollarResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingPayWithKDollarConfirmUseCaseImpl(repository: K11Repository) :
    OneParkingPayWithKDollarConfirmUseCase, RestfulApiUseCase {

    @JvmField
    val k11Repository: K11Repository = repository

    override fun postOneParkingRedeemFreeParkingUsingKDollar(
        oneParkingMall: OneParkingMall?,
        epanNo: String,
        kDollarHour: Int,
        kDollar: Int,
    ): Single<K11OneParkingRedeemFreeParkingUsingKDollarResponse> {
        // Arguments reach the repository in the same order. The identity lambda makes the Single
        // emit whatever resolveRestfulApiResponse returns, and map turns any exception it throws
        // into an error of the Single.
        return k11Repository.postOneParkingRedeemFreeParkingUsingKDollar(
            oneParkingMall,
            epanNo,
            kDollarHour,
            kDollar,
        ).map { resolveRestfulApiResponse(it) { response -> response } }
    }
}
