/*
 * Adapts a flow of Results into a flow of offer rule lists. Each collect call wraps the caller's
 * collector in RedeemOfferRulesCollector, so the mapping runs once for every upstream emission.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.one_parking.redeem_free_parking.model.OneParkingRedeemFreeParkingOfferRule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemOfferRulesFlow(private val flow: Flow<Result<*>>) : Flow<List<OneParkingRedeemFreeParkingOfferRule>> {
    override suspend fun collect(collector: FlowCollector<List<OneParkingRedeemFreeParkingOfferRule>>) =
        flow.collect(RedeemOfferRulesCollector(collector))
}
