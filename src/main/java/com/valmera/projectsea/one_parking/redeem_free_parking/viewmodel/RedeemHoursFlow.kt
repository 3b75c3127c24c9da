/*
 * Maps a flow of Results to a flow of outstanding parking hours by wrapping each downstream
 * collector in RedeemHoursCollector when the flow is collected.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemHoursFlow(private val flow: Flow<Result<*>>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) =
        flow.collect(RedeemHoursCollector(collector))
}
