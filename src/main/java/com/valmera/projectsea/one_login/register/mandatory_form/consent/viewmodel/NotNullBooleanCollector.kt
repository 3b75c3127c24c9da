package com.valmera.projectsea.one_login.register.mandatory_form.consent.viewmodel

import kotlinx.coroutines.flow.FlowCollector

/**
 * Upstream values may be dropped, so downstream can see fewer items; "?: Unit" keeps the return
 * type Unit when a null is skipped.
 */
class NotNullBooleanCollector<T>(
    private val collector: FlowCollector<Boolean>
): FlowCollector<T> {
    // Null values are skipped; only non-null booleans are forwarded.
    override suspend fun emit(value: T) =
        (value as Boolean?)
            ?.let { collector.emit(it) }
            ?: Unit
}
