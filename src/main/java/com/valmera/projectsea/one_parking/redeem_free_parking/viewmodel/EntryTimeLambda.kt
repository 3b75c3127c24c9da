/*
 * Works out the time at which the free parking runs out: the record's entry time plus the given
 * hours converted to seconds.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result

internal class EntryTimeLambda : suspend (Result<K11OneParkingFreeParkingOfferResponse>, Int) -> Int {
    override suspend fun invoke(offerResult: Result<K11OneParkingFreeParkingOfferResponse>, totalHours: Int): Int {
        val entryTimestamp = offerResult.data?.parkingRecord?.entryTime ?: 0
        // A missing result or entry time counts as 0. For example, entryTime 1000 with 2 hours
        // gives 1000 + 2 * 3600 = 8200.
        return entryTimestamp + totalHours * 3600
    }
}
