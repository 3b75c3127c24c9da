/*
 * Maps each flag to one of two labels and emits the looked-up string downstream.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.utils.getAppString
import kotlinx.coroutines.flow.FlowCollector

internal class OneParkingRedeemFreeParkingViewModelSpecialMap11Collector(
    private val downstream: FlowCollector<String>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        // true selects the no-transaction label and false selects the best-offer label. No other
        // case exists.
        val noTransactionStringId: String = if (value) {
            getAppString("v5_k11_parkingV3_redeemFreeParking_noTransaction_lbl")
        } else {
            getAppString("v5_k11_parkingV3_redeemFreeParking_bestOffer_lbl")
        }
        downstream.emit(noTransactionStringId)
    }
}
