/*
 * Runs the view model's page-appear handler first, then emits a single Unit to the given
 * collector.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class ParkingPageAppearFlow(
    private val viewModel: OneParkingRedeemFreeParkingViewModel,
) {
    suspend fun collect(collector: FlowCollector<Unit>) {
        viewModel.onPageAppear()
        collector.emit(Unit)
    }
}
