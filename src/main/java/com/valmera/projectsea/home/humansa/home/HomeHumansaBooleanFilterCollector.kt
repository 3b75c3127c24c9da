/*
 * Wraps another Boolean collector and forwards only true values to it, dropping every false
 * emission.
 */
package com.valmera.projectsea.home.humansa.home

import kotlinx.coroutines.flow.FlowCollector

class HomeHumansaBooleanFilterCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) {
            collector.emit(value)
        }
    }
}
