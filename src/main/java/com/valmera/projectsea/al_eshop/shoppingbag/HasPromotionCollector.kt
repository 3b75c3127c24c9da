/*
 * Emits true for each cart with a present, nonzero promotion discount, and false for a null cart,
 * a null discount or 0.0.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import kotlinx.coroutines.flow.FlowCollector

internal class HasPromotionCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cart = value as Cart?
        collector.emit(cart?.promotionDiscount != null && cart.promotionDiscount != 0.0)
    }
}
