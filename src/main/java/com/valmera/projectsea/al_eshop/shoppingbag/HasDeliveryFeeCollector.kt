/*
 * Emits true for each cart whose delivery fee is present and nonzero, and false for a null cart, a
 * null fee or 0.0.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart
import kotlinx.coroutines.flow.FlowCollector

internal class HasDeliveryFeeCollector(private val collector: FlowCollector<Boolean>) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        val cart = value as Cart?
        collector.emit(cart?.selectedDeliveryFee != null && cart.selectedDeliveryFee != 0.0)
    }
}
