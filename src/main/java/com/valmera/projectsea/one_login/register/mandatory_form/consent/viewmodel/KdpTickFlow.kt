/*
 * Turns a ConsentTick flow into a Boolean flow by routing each collection through
 * KdpTickCollector, one Boolean per tick.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import com.valmera.projectsea.one_login.register.mandatory_form.consent.model.ConsentTick
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class KdpTickFlow(val upstream: Flow<ConsentTick>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(KdpTickCollector(collector))
}
