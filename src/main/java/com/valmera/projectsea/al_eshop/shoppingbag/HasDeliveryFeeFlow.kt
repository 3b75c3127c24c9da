/*
 * Each collect call wraps its downstream collector in a new HasDeliveryFeeCollector, so upstream
 * carts arrive as has-delivery-fee flags.
 */
package com.valmera.projectsea.al_eshop.shoppingbag

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class HasDeliveryFeeFlow(private val upstream: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(HasDeliveryFeeCollector(collector))
    }
}
