/*
 * Gson model of the reply to a successful-payment callback, carrying the resulting order.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Order

/**
 * The order field defaults to null when the reply carries no order.
 */
data class PaySuccessCallbackResponse(
    @SerializedName("order")
    val order: Order? = null
) : ALEShopBaseResponse()
