/*
 * Suspends until the view model's offer rules flow emits and returns that first list, or null if
 * the flow completes without emitting.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule
import kotlinx.coroutines.flow.firstOrNull

class FirstOfferRulesCollector(
    private val viewModel: OneParkingRedeemFreeParkingViewModel,
) {
    suspend fun collect(): List<OneParkingRedeemFreeParkingOfferRule>? {
        return viewModel.redeemFreeParkingOfferRules.firstOrNull()
    }
}
