/*
 * Each collect call wraps its downstream collector in a new TotalPriceTextCollector, so upstream
 * carts arrive as total price labels.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class TotalPriceTextFlow(private val upstream: Flow<Any?>) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        upstream.collect(TotalPriceTextCollector(collector))
    }
}
