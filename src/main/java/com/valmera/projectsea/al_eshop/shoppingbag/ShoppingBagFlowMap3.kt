/*
 * Wraps an upstream flow lazily: nothing runs until collect, which then sends every upstream value
 * through ShoppingBagFlowMap3Collector to the downstream collector.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

/**
 * Maps each upstream value into an Int through [ShoppingBagFlowMap3Collector].
 */
internal class ShoppingBagFlowMap3<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<Int?> {
    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<Int?>
    ) {
        upstream.collect(
            ShoppingBagFlowMap3Collector(
                collector
            )
        )
    }
}
