/*
 * Adapts a ConsentTick flow into a Boolean flow through NwcTickCollector, passing along the view
 * model so each tick's result also depends on its minor age-range flag.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NwcTickFlow(
    private val upstream: Flow<ConsentTick>,
    private val model: OneLoginRegisterMandatoryFormConsentViewModel
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(NwcTickCollector(collector, model))
}
