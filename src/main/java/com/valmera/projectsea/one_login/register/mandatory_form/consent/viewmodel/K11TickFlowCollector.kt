/*
 * Forwards each ConsentTick downstream as whether its K11 flag has been set at all.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick

import kotlinx.coroutines.flow.FlowCollector

class K11TickFlowCollector(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<ConsentTick> {

    override suspend fun emit(value: ConsentTick) {
        // Both true and false map to true; only null gives false.
        collector.emit(value.isK11Tick != null)
    }
}
