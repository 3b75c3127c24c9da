/*
 * Declares how the pre-loading screen fetches a user's cardless entries for one mall, as an RxJava
 * Single that emits once or fails.
 */
package com.valmera.projectsea.one_parking.cardless_entry.usecase

import com.valmera.projectsea.api.api.k11.response.K11CardlessEntryResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import io.reactivex.rxjava3.core.Single

interface OneParkingCardlessEntryPreLoadingUseCase {
    fun getCardlessEntries(
        userId: String,
        oneParkingMall: OneParkingMall,
    ): Single<K11CardlessEntryResponse>
}
