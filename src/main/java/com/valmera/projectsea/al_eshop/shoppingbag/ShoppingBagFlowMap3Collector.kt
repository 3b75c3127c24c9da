package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart

/**
 * The third of the bag view model's flow maps, in its order (after the unavailable items and the
 * cart data, before the selected quantities of ShoppingBagFlowMap4Collector): the cart's id, as
 * its cartIdFlow reads it.
 */
internal class ShoppingBagFlowMap3Collector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Int?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {

        // A null cart emits null; upstream must carry Cart values or the cast throws.
        collector.emit((value as Cart?)?.id)
    }
}
