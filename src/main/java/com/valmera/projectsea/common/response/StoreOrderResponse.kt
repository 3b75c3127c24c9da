/*
 * Gson reply model extending BaseResponse with an optional order and payment intent, read from
 * "order" and "payment_intent".
 */
package com.valmera.projectsea.common.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.PaymentIntent
import com.valmera.projectsea.common.model.StoreOrder

data class StoreOrderResponse(
    @SerializedName("order") val order: StoreOrder? = null,
    @SerializedName("payment_intent") val paymentIntent: PaymentIntent? = null
) : BaseResponse()
