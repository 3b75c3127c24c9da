/*
 * Response that Gson maps with a payment intent and a cart, alongside the inherited meta.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Cart
import com.valmera.projectsea.api.api.al.eshop.model.ConfirmOrderPaymentIntent

/**
 * Both fields default to null, so either key may be missing from the body, and callers must check
 * each.
 */
data class ALEShopPayFailCallbackResponse(
    @SerializedName("payment_intent")
    val paymentIntent: ConfirmOrderPaymentIntent? = null,
    @SerializedName("cart")
    val cart: Cart? = null
) : ALEShopBaseResponse()
