/*
 * Wraps a Boolean flow so that its collectors receive only true values, by passing each emission
 * through FilterFlowCollector.
 */
package com.valmera.projectsea.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FilterFlow(private val flow: Flow<Boolean>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(FilterFlowCollector(collector))
    }
}
