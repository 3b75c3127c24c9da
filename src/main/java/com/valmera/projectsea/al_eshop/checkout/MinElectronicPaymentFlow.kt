/*
 * Turns each cart from the wrapped flow into a minimum-electronic-payment error or null, emitting
 * exactly one value per cart.
 */
package com.valmera.projectsea.al_eshop.checkout

import com.valmera.projectsea.al_eshop.model.Cart
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * @param flow [Flow]<[Cart]?>
 */
class MinElectronicPaymentFlow(
    private val flow: Flow<Cart?>,
) : Flow<ALEshopCheckoutViewModel.CartPaymentAmountError.MinElectronicPaymentNotMet?> {
    /**
     * The error is raised only when the selected total is above 0.0 and below the minimum; e.g.
     * with a minimum of 10, 5.0 raises it, while 0.0, 10.0, a null total or a null cart emit null.
     */
    override suspend fun collect(
        collector: FlowCollector<ALEshopCheckoutViewModel.CartPaymentAmountError.MinElectronicPaymentNotMet?>
    ) = flow.collect { cart ->
        val error = cart?.selectedPaymentTotal?.takeIf { selectedPaymentTotal ->
            selectedPaymentTotal > 0.0
                    && selectedPaymentTotal < ALEshopCheckoutViewModel.getMinElectronicPaymentAmount()
        }

        collector.emit(
            value = error?.let { selectedPaymentTotal ->
                ALEshopCheckoutViewModel.CartPaymentAmountError.MinElectronicPaymentNotMet(
                    minElectronicPayment = ALEshopCheckoutViewModel.getMinElectronicPaymentAmount(),
                )
            },
        )
    }
}
