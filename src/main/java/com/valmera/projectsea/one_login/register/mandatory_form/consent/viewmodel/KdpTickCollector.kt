/*
 * Maps each incoming value to a Boolean saying whether its isKdpTick field is non-null.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick
import kotlinx.coroutines.flow.FlowCollector

class KdpTickCollector<T>(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    /**
     * A null isKdpTick emits false, and any non-null value emits true.
     */
    override suspend fun emit(value: T) =
        collector.emit((value as ConsentTick).isKdpTick != null)
}
