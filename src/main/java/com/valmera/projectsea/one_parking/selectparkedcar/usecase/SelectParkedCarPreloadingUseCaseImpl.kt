/*
 * Fetches the parked-car response for a coupon from the K11 repository and passes it through the
 * shared RESTful response resolver before emitting it.
 */
package com.valmera.projectsea.one_parking.selectparkedcar.usecase

import com.valmera.projectsea.api.api.k11.response.K11OneParkingMyCarsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository

import io.reactivex.rxjava3.core.Single

class SelectParkedCarPreloadingUseCaseImpl(
    private val repository: K11Repository
) : SelectParkedCarPreloadingUseCase, RestfulApiUseCase {

    override fun getOneParkingMyCars(couponCode: String): Single<K11OneParkingMyCarsResponse> {
        // The identity lambda keeps the result as the raw response type, so any extra handling
        // comes only from resolveRestfulApiResponse.
        return repository.getOneParkingMyCarsForMyWallet(couponCode)
            .map { resolveRestfulApiResponse(it) { it } }
    }
}
