/*
 * Wraps the checkout calls on ALRepository and turns each reply into a domain Result. Every call
 * runs inside ALEshopSafeCall, and its outcome is sorted the same way. A success with non-null
 * data is mapped to a model. An OnError passes its error on through toResult(). Any other outcome,
 * such as a success with null data, becomes Error.defaultError. The repository is the only state,
 * and the methods do not depend on each other's call order.
 */
package com.valmera.projectsea.al_eshop.checkout.usecase

import com.valmera.projectsea.al_eshop.model.Cart
import com.valmera.projectsea.al_eshop.model.ConfirmOrderPaymentIntent
import com.valmera.projectsea.al_eshop.model.Order
import com.valmera.projectsea.api.api.al.eshop.ALEshopSafeCall
import com.valmera.projectsea.api.api.al.eshop.request.ALEShopConfirmOrderRequest
import com.valmera.projectsea.api.api.al.eshop.request.ALEshopCheckCartRequest
import com.valmera.projectsea.api.api.oneApp.usecase.RestfulApiUseCase
import com.valmera.projectsea.api.repository.ALRepository
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult

internal class CheckoutPaymentUseCaseImpl(
    val repository: ALRepository
) : CheckoutPaymentUseCase, RestfulApiUseCase {

    /**
     * Sends only the current total. The response content is never read: any non-null data counts
     * as success and yields Unit.
     */
    override suspend fun checkCart(currentTotal: Double): Result<Unit> {
        val checkCartRequest = ALEshopCheckCartRequest(currentTotal)
        val checkCartApiResult = ALEshopSafeCall { repository.checkCart(checkCartRequest) }
        val response = (checkCartApiResult as? Result.OnSuccess)?.data
        return when {
            response != null -> Result.OnSuccess(Unit)
            // Keeps the server's own error rather than replacing it with the default one.
            checkCartApiResult is Result.OnError -> checkCartApiResult.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }

    override suspend fun confirmOrder(
        action: CheckoutPaymentUseCase.ConfirmOrderAction
    ): Result<CheckoutPaymentUseCase.ConfirmOrderResult> {
        // Builds the request from the action type. Card sends the Stripe token id as the payment
        // method id. Google Pay sends the payment intent id. FullKDollar sends null for both the
        // method and the id, so only the total goes to the server.
        val checkoutRequest = when (action) {
            is CheckoutPaymentUseCase.ConfirmOrderAction.Card -> ALEShopConfirmOrderRequest(
                currentTotal = action.currentTotal,
                paymentMethod = "credit_card",
                paymentMethodId = action.stripeTokenId
            )
            is CheckoutPaymentUseCase.ConfirmOrderAction.GooglePay -> ALEShopConfirmOrderRequest(
                currentTotal = action.currentTotal,
                paymentMethod = "google_pay",
                paymentMethodId = action.paymentIntentId
            )
            is CheckoutPaymentUseCase.ConfirmOrderAction.FullKDollar -> ALEShopConfirmOrderRequest(
                currentTotal = action.currentTotal,
                paymentMethod = null,
                paymentMethodId = null
            )
        }
        val confirmOrderApiResult = ALEshopSafeCall { repository.confirmOrder(checkoutRequest) }
        val response = (confirmOrderApiResult as? Result.OnSuccess)?.data
        return if (response != null) {
            when {
                // The payment intent is checked before the order, so a response carrying both is
                // treated as needing 3DS. If the intent cannot be parsed, the return leaves
                // confirmOrder itself with the default error, not just this branch.
                response.paymentIntent != null -> {
                    val paymentIntent = ConfirmOrderPaymentIntent.from(response.paymentIntent) ?: return Result.OnError(Error.defaultError)
                    Result.OnSuccess(CheckoutPaymentUseCase.ConfirmOrderResult.Payment3DSRequired(paymentIntent))
                }
                // Reached only when there is no payment intent. An order that fails to parse also
                // ends the function with the default error.
                response.order != null -> {
                    val order = Order.from(response.order) ?: return Result.OnError(Error.defaultError)
                    Result.OnSuccess(CheckoutPaymentUseCase.ConfirmOrderResult.Success(order))
                }
                else -> {
                    // A successful reply holding neither a payment intent nor an order is treated
                    // as a failure.
                    Result.OnError(Error.defaultError)
                }
            }
        } else if (confirmOrderApiResult is Result.OnError) {
            confirmOrderApiResult.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    override suspend fun payFailCallback(id: String): Result<CheckoutPaymentUseCase.PayFailCallbackResult> {
        val payFailCallbackApiResult = ALEshopSafeCall { repository.payFailCallback(id) }
        val response = (payFailCallbackApiResult as? Result.OnSuccess)?.data
        return if (response != null) {
            // Both the cart and the payment intent must parse. If either returns null, the whole
            // call fails with the default error and no partial result is returned.
            val cart = Cart.from(response.cart) ?: return Result.OnError(Error.defaultError)
            val paymentIntent = ConfirmOrderPaymentIntent.from(response.paymentIntent) ?: return Result.OnError(Error.defaultError)
            Result.OnSuccess(CheckoutPaymentUseCase.PayFailCallbackResult(paymentIntent, cart))
        } else if (payFailCallbackApiResult is Result.OnError) {
            payFailCallbackApiResult.error.toResult()
        } else {
            Result.OnError(Error.defaultError)
        }
    }

    override suspend fun paySuccessCallback(id: String): Result<Order> {
        val paySuccessCallbackApiResult = ALEshopSafeCall { repository.paySuccessCallback(id) }
        val response = (paySuccessCallbackApiResult as? Result.OnSuccess)?.data
        // Follows the same three-way split as checkCart, but maps the response's order into the
        // success value.
        return when {
            response != null -> Result.OnSuccess(Order.from(response.order))
            paySuccessCallbackApiResult is Result.OnError -> paySuccessCallbackApiResult.error.toResult()
            else -> Result.OnError(Error.defaultError)
        }
    }
}
