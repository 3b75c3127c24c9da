/*
 * Turns each upstream value into a loading flag for the wrapped collector.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.model.Result

import kotlinx.coroutines.flow.FlowCollector

class IsLoadingCollector<T> constructor(
    private val collector: FlowCollector<Boolean>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Any value other than Result.OnLoading, null included, emits false.
        val isLoading = when (value) {
            is Result.OnLoading<*> -> true
            else -> false
        }
        collector.emit(isLoading)
    }
}
