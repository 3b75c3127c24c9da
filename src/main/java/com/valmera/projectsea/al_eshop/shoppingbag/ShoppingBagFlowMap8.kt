package com.valmera.projectsea.al_eshop.shoppingbag

/**
 * Maps the expanded state to the collapse or expand details title.
 */
internal class ShoppingBagFlowMap8<T>(
    private val upstream: kotlinx.coroutines.flow.Flow<T>
) : kotlinx.coroutines.flow.Flow<String?> {

    override suspend fun collect(
        collector: kotlinx.coroutines.flow.FlowCollector<String?>
    ) {
        // Each collection subscribes upstream afresh; titles are looked up again for every emitted
        // state.
        upstream.collect(ShoppingBagFlowMap8Collector(collector))
    }
}
