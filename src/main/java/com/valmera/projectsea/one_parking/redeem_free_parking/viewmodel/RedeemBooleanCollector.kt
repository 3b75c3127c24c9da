package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Passes each upstream value of RedeemBooleanFlow on to its collector unchanged.
 */
class RedeemBooleanCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) = collector.emit(value)
}
