/*
 * Turns a flow of epoch-second timestamps into "free parking until" text. Each collect passes the
 * view model to the paired collector, which formats the dates.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap12(
    private val upstream: Flow<Int>,
    private val model: OneParkingRedeemFreeParkingViewModel,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(OneParkingRedeemFreeParkingViewModelSpecialMap12Collector(collector, model))
    }
}
