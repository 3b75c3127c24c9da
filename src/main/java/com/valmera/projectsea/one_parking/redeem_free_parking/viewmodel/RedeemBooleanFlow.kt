/*
 * Passes a Boolean flow through a RedeemBooleanCollector, which wraps the downstream collector, on
 * every collect call.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemBooleanFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        flow.collect(RedeemBooleanCollector(collector))
}
