/*
 * Forwards each emitted cart's id downstream, and emits null when the cart itself is null.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart

import kotlinx.coroutines.flow.FlowCollector

internal class CartIdCollector(private val collector: FlowCollector<Int?>) : FlowCollector<Cart?> {
    override suspend fun emit(value: Cart?) {
        collector.emit(value?.id)
    }
}
