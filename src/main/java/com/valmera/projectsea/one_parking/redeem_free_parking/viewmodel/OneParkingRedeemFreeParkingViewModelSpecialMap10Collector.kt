/*
 * Maps each hour count to a singular or plural unit label and emits that label downstream.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap10Collector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Int> {
    override suspend fun emit(value: Int) {
        // Only exactly 1 picks the singular resource. Zero, negative values and counts above one
        // all get the plural one, so 2 emits the hours unit.
        val hourStringId: String = if (value == 1) {
            getAppString("v5_k11_parkingV3_redeemFreeParking_hour_unit")
        } else {
            getAppString("v5_k11_parkingV3_redeemFreeParking_hours_unit")
        }
        downstream.emit(hourStringId)
    }
}
