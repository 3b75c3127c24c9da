package com.valmera.projectsea.home.al.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Passes the values of [source] through [FilteredCollector] before they reach the collector. */
class FilteredBooleanFlow(private val source: Flow<Boolean>) : Flow<Boolean> {

    /**
     * Each collection wraps the downstream collector in a new FilteredCollector and collects
     * source again, so no state is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(FilteredCollector(collector))
    }
}
