/*
 * Converts each integer to a Boolean and emits it. Only zero gives false; every other value,
 * negatives included, gives true.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap13Collector(
    private val downstream: FlowCollector<Boolean>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        val booleanValue: Boolean = value != 0
        downstream.emit(booleanValue)
    }
}
