/*
 * Forwards each upstream list to the wrapped collector with only its card elements kept.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.kdpinstantearn.list.adapter.AdapterItemCommonCard

import kotlinx.coroutines.flow.FlowCollector

class CardFilterCollector<T> constructor(
    private val collector: FlowCollector<List<AdapterItemCommonCard>>
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Non-list values throw ClassCastException; [card, null, "x"] emits [card].
        val itemList = (value as List<*>).mapNotNull {
            it as? AdapterItemCommonCard
        }
        collector.emit(itemList)
    }
}
