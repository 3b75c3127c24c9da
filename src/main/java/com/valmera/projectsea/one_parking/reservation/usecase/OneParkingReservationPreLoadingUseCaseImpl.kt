/*
 * Fetches the user's cars for a mall from the repository and passes each response through the
 * shared RESTful response handling before it reaches the subscriber.
 */
package com.valmera.projectsea.one_parking.reservation.usecase

import com.valmera.projectsea.api.api.k11.response.K11MyCarsResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall

import io.reactivex.rxjava3.core.Single

class OneParkingReservationPreLoadingUseCaseImpl(
    private val repository: K11Repository
) : OneParkingReservationPreLoadingUseCase, RestfulApiUseCase {

    override fun getMyCar(userId: String, oneParkingMall: OneParkingMall): Single<K11MyCarsResponse> {
        return repository.getOneParkingMyCar(userId, oneParkingMall)
            .map {
                // The identity lambda hands back the whole response, so the Single emits the same
                // type the repository produced.
                resolveRestfulApiResponse(it) { it }
            }
    }
}
