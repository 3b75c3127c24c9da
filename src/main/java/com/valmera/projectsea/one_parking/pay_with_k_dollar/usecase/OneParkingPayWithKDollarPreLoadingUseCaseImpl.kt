/*
 * Implements the preloading contract by asking the K11Repository for redemption options and
 * passing each result through resolveRestfulApiResponse from RestfulApiUseCase before emitting it.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingKDollarRedemptionOptionsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingPayWithKDollarPreLoadingUseCaseImpl(
    private val repository: K11Repository,
) : OneParkingPayWithKDollarPreLoadingUseCase,
    RestfulApiUseCase {
    override fun getOneParkingKDollarRedemptionOptions(
        epanNo: String,
        selectedMall: OneParkingMall?,
    ): Single<K11OneParkingKDollarRedemptionOptionsResponse> = repository.getOneParkingKDollarRedemptionOptions(epanNo, selectedMall).map {
        // The lambda returns the resolved response unchanged, and if resolveRestfulApiResponse
        // throws, RxJava's map turns that exception into an error on the returned Single.
        it.resolveRestfulApiResponse { response: K11OneParkingKDollarRedemptionOptionsResponse -> response }
    }
}
