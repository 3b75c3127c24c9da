/*
 * Pulls the outstanding parking hours out of each Result that carries a free-parking offer
 * response, and forwards them downstream as an Int.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.api.api.k11.response.K11OneParkingFreeParkingOfferResponse
import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.flow.FlowCollector

class RedeemHoursCollector(private val collector: FlowCollector<Int>) : FlowCollector<Result<*>> {

    // Outstanding parking hours of the current record, 0 when unavailable
    override suspend fun emit(value: Result<*>) =
        collector.emit(
            (value.data as K11OneParkingFreeParkingOfferResponse?)?.parkingRecord?.outstandingParkingHour ?: 0
        )
}
