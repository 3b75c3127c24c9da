package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCommonCard

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class CardListFlow constructor(
    private val flow: Flow<List<*>>
) : Flow<List<AdapterItemCommonCard>> {
    override suspend fun collect(collector: FlowCollector<List<AdapterItemCommonCard>>) {
        // Each collection wraps the downstream collector, so every upstream list arrives with
        // non-card items removed.
        flow.collect(CardFilterCollector(collector))
    }
}
