/*
 * Emits true only for a non-null cart whose useKDollar is nonzero, and a null cart gives false.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart

import kotlinx.coroutines.flow.FlowCollector

internal class UseKDollarCollector (private val collector: FlowCollector<Boolean>) : FlowCollector<Cart?> {
    override suspend fun emit(value: Cart?) {
        collector.emit(value != null && value.useKDollar != 0)
    }
}
