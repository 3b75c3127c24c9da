/*
 * Cold flow: each collect call starts a new upstream collection, and ShoppingBagFlowMap4Collector
 * turns its values into quantities.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

internal class ShoppingBagFlowMap4<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<Int?> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Int?>
    ) {
        upstream.collect(ShoppingBagFlowMap4Collector(collector))
    }
}
