/*
 * Emits true for a ConsentTick only when isNwcTick is non-null and the view model's bundle is not
 * in a minor age range.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick
import kotlinx.coroutines.flow.FlowCollector

class NwcTickCollector<T>(
    private val collector: FlowCollector<Boolean>,
    private val model: OneLoginRegisterMandatoryFormConsentViewModel
) : FlowCollector<T> {
    /**
     * The bundle is read on every emit, so each tick sees the flag's current value.
     */
    override suspend fun emit(value: T) =
        collector.emit(
            (value as ConsentTick).isNwcTick != null && !model.bundle.isMinorSelectedAgeRange
        )
}
