/*
 * Cold flow: each collect runs the upstream, and ShoppingBagFlowMap5Collector reduces every value
 * to a Boolean before the downstream collector sees it.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

internal class ShoppingBagFlowMap5<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<Boolean> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Boolean>
    ) {
        upstream.collect(
            ShoppingBagFlowMap5Collector(
                collector
            )
        )
    }
}
