/*
 * Maps each cart from the wrapped flow to its useKDollar value, emitting null whenever the cart
 * itself is null.
 */
package com.valmera.projectsea.al_eshop.checkout

import com.valmera.projectsea.al_eshop.model.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @param flow [Flow]<[Cart]?>
 */
class UseKDollarFlow(
    private val flow: Flow<Cart?>,
) : Flow<Int?> {
    override suspend fun collect(collector: FlowCollector<Int?>)
        = flow.collect { cart ->
            collector.emit(value = cart?.useKDollar)
        }
}
