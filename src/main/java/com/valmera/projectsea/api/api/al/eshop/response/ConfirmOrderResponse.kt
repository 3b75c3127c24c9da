/*
 * Holds the JSON reply to confirming an order: a payment intent and the order, each null when its
 * field is absent.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Order
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent

data class ConfirmOrderResponse(
    @SerializedName("payment_intent")
    val paymentIntent: PaymentIntent? = null,

    @SerializedName("order")
    val order: Order? = null,
) : ALEShopBaseResponse()
