/*
 * Views any flow as loading flags; each collect call re-collects the source through a fresh
 * IsLoadingCollector.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IsLoadingFlow constructor(
    private val flow: Flow<Any?>
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        flow.collect(IsLoadingCollector(collector))
    }
}
