/*
 * Exposes a nullable Boolean flow as a Boolean flow, dropping nulls through
 * NotNullBooleanCollector so downstream sees only real values.
 */
package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class NotNullBooleanFlow(private val upstream: Flow<Boolean?>): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) =
        upstream.collect(NotNullBooleanCollector(collector))
}
