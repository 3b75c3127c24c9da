/*
 * Presents an Int flow as a String flow by converting every value with RedeemIntStringCollector
 * during collection.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RedeemIntStringFlow(private val flow: Flow<Int>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) =
        flow.collect(RedeemIntStringCollector(collector))
}
