/*
 * Turns a flow of flags into a flow of header labels. Each collect wraps the downstream collector
 * in the paired collector and collects the upstream through it.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap11(
    private val upstream: Flow<Boolean>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(OneParkingRedeemFreeParkingViewModelSpecialMap11Collector(collector))
    }
}
