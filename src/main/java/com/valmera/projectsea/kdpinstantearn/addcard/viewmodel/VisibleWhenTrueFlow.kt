/*
 * Maps a Boolean flow to view visibility. Each collect call collects the source and turns true
 * into VISIBLE and false into GONE.
 */
package com.valmera.projectsea.kdpinstantearn.addcard.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class VisibleWhenTrueFlow(private val source: Flow<Boolean>) : Flow<Int> {
    override suspend fun collect(collector: FlowCollector<Int>) {
        source.collect(VisibleWhenTrueCollector(collector))
    }
}
