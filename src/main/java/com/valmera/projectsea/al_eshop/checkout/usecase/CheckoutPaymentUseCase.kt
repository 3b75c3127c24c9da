/*
 * Declares checkout payment steps as suspend calls that return Result: checking the cart against a
 * total, confirming an order with one of three payment actions, and reporting payment success or
 * failure by payment intent id.
 */
package com.valmera.projectsea.al_eshop.checkout.usecase

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.model.ConfirmOrderPaymentIntent
import com.valmera.projectsea.al_eshop.model.Order
import com.valmera.projectsea.base.model.Result

interface CheckoutPaymentUseCase {

    suspend fun checkCart(currentTotal: Double): Result<Unit>
    suspend fun confirmOrder(action: ConfirmOrderAction): Result<ConfirmOrderResult>
    suspend fun paySuccessCallback(paymentIntentId: String): Result<Order>
    suspend fun payFailCallback(paymentIntentId: String): Result<PayFailCallbackResult>

    /**
     * Each action carries the client's current total, plus the Google Pay intent id or Stripe
     * token id that its variant needs.
     */
    sealed class ConfirmOrderAction {
        data class GooglePay(val currentTotal: Double, val paymentIntentId: String): ConfirmOrderAction()
        data class Card(val currentTotal: Double, val stripeTokenId: String): ConfirmOrderAction()
        data class FullKDollar(val currentTotal: Double): ConfirmOrderAction()
    }

    /**
     * Confirmation either yields the placed order or needs a 3DS step with the returned payment
     * intent.
     */
    sealed class ConfirmOrderResult {
        data class Success(val order: Order): ConfirmOrderResult()
        data class Payment3DSRequired(val paymentIntent: ConfirmOrderPaymentIntent): ConfirmOrderResult()
    }

    /**
     * A failed payment returns its intent together with the cart.
     */
    data class PayFailCallbackResult(
        val paymentIntent: ConfirmOrderPaymentIntent,
        val cart: Cart
    )
}
