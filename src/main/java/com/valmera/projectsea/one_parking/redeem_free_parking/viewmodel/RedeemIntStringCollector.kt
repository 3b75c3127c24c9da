/*
 * Forwards each Int downstream as its decimal string, so 5 becomes "5" and -3 becomes "-3".
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import kotlinx.coroutines.flow.FlowCollector

class RedeemIntStringCollector(private val collector: FlowCollector<String>) : FlowCollector<Int> {
    override suspend fun emit(value: Int) = collector.emit(value.toString())
}
