/*
 * Fetches cardless entries by delegating to K11Repository and passing each response through the
 * shared RestfulApiUseCase handling.
 */
package com.valmera.projectsea.one_parking.cardless_entry.usecase

import com.valmera.projectsea.api.api.k11.response.K11CardlessEntryResponse
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.K11Repository
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

class OneParkingCardlessEntryPreLoadingUseCaseImpl(private val repository: K11Repository) :
    OneParkingCardlessEntryPreLoadingUseCase, RestfulApiUseCase {
    override fun getCardlessEntries(userId: String, oneParkingMall: OneParkingMall): Single<K11CardlessEntryResponse> {
        return repository.getCardlessEntries(userId, oneParkingMall)
            .map {
                // The identity lambda makes the Single emit whatever resolveRestfulApiResponse
                // returns for the raw response, and an exception it throws becomes the Single's
                // error.
                this.resolveRestfulApiResponse(it) { response -> response }
            }
    }
}
