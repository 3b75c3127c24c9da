/*
 * Wraps an upstream flow so that each collect sends every line item list through
 * ShoppingBagFlowMap6Collector as a Boolean.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

internal class ShoppingBagFlowMap6<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Boolean>
    ) {
        upstream.collect(ShoppingBagFlowMap6Collector(collector))
    }
}
