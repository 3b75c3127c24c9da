/*
 * Wraps a cart flow so each collection passes every cart through KDollarAmountCollector, which
 * yields its currency text downstream.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import com.valmera.projectsea.al_eshop.model.Cart

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class KDollarAmountFlow(
    private val source: Flow<Cart?>
) : Flow<String>
{
    override suspend fun collect(collector: FlowCollector<String>) =
        source.collect(KDollarAmountCollector(collector))
}
