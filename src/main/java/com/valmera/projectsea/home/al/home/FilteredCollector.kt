/*
 * Forwards only true values to the wrapped collector; a false emission returns at once and is
 * dropped.
 */
package com.valmera.projectsea.home.al.home

import kotlinx.coroutines.flow.FlowCollector

class FilteredCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (!value) return
        collector.emit(value)
    }
}
