/*
 * Turns a flow of hour counts into a flow of unit labels. Each collect wraps the downstream
 * collector in the paired collector and collects the upstream through it.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap10(
    private val upstream: Flow<Int>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(OneParkingRedeemFreeParkingViewModelSpecialMap10Collector(collector))
    }
}
