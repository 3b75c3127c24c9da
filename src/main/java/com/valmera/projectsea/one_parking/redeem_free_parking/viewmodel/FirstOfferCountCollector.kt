/*
 * Returns the first value of the view model's hours flow, or null if the flow completes empty.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.firstOrNull

class FirstOfferCountCollector(
    private val viewModel: OneParkingRedeemFreeParkingViewModel,
) {
    suspend fun collect(): Int? {
        return viewModel.totalHoursDescFlow.firstOrNull()
    }
}
