/*
 * Adapts a ConsentTick flow into a Boolean flow; each collect call re-collects the source through
 * a fresh K11TickFlowCollector wrapping the downstream collector.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class K11TickFlow(private val flow: Flow<ConsentTick>) : Flow<Boolean> {

    override suspend fun collect(collector: FlowCollector<Boolean>) {
        return flow.collect(K11TickFlowCollector(collector))
    }
}
