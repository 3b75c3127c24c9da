/*
 * Gson model of the reply to a failed-payment callback, returning the payment intent and the cart.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Cart
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent

/**
 * Both fields default to null, so either may be absent and must be null-checked.
 */
data class PayFailCallbackResponse(
    @SerializedName("payment_intent")
    val paymentIntent: PaymentIntent? = null,
    @SerializedName("cart")
    val cart: Cart? = null
) : ALEShopBaseResponse()
