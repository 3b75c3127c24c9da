/*
 * Casts each upstream value to a nullable Cart and emits its selected line item quantities
 * downstream.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart

internal class ShoppingBagFlowMap4Collector<T>(
    private val collector: kotlinx.coroutines.flow.FlowCollector<Int?>
) : kotlinx.coroutines.flow.FlowCollector<T> {
    override suspend fun emit(value: T) {

        // A null cart or a null quantity both emit 0.
        val result = (value as Cart?)?.selectedLineItemQuantities ?: 0
        collector.emit(result)
    }
}
