/*
 * Each collect call wraps its downstream collector in a new DeliveryFeeTextCollector, so upstream
 * carts arrive as delivery fee labels.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class DeliveryFeeTextFlow(private val upstream: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(DeliveryFeeTextCollector(collector))
    }
}
