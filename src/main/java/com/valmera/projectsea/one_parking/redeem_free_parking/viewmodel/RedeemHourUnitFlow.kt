/*
 * Exposes an Int flow as a String flow of hour unit labels by routing each upstream value through
 * RedeemHourUnitCollector.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemHourUnitFlow(private val flow: Flow<Int>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(RedeemHourUnitCollector(collector))
}
