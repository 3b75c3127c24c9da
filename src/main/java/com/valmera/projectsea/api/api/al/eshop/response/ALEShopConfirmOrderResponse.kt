/*
 * Response that Gson maps with a payment intent and an order, alongside the inherited meta.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.ConfirmOrderPaymentIntent
import com.valmera.projectsea.api.api.al.eshop.model.Order

/**
 * Both fields default to null, so a body with only one of the keys still maps, and callers must
 * check each.
 */
data class ALEShopConfirmOrderResponse(
    @SerializedName("payment_intent")
    val paymentIntent: ConfirmOrderPaymentIntent? = null,
    @SerializedName("order")
    val order: Order? = null
) : ALEShopBaseResponse()
