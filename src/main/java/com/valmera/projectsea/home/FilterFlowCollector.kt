/*
 * Forwards a value to the wrapped collector only when it is true, and silently drops every false
 * value.
 */
package com.valmera.projectsea.home

import kotlinx.coroutines.flow.FlowCollector

class FilterFlowCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
