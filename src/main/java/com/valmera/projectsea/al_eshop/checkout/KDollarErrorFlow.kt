package com.valmera.projectsea.al_eshop.checkout

import com.valmera.projectsea.al_eshop.model.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @param flow [Flow]<[Cart]?>
 */
class KDollarErrorFlow(
    private val flow: Flow<Cart?>,
    private val model: ALEshopCheckoutViewModel,
) : Flow<ALEshopCheckoutViewModel.KDollarError?> {
    /**
     * Emits one validateKDollar result per upstream cart, null carts included, in the collector's
     * coroutine.
     */
    override suspend fun collect(collector: FlowCollector<ALEshopCheckoutViewModel.KDollarError?>)
        = flow.collect { cart ->
            collector.emit(
                value = model.validateKDollar(
                    cart = cart,
                )
            )
        }
}
