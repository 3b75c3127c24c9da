/*
 * Request body that confirms an order against the client's current total. The payment method and
 * its id are optional and default to null.
 */
package com.valmera.projectsea.api.api.al.eshop.request

import com.google.gson.annotations.SerializedName

data class ALEShopConfirmOrderRequest(
    @SerializedName("current_total")
    val currentTotal: Double,
    @SerializedName("payment_method")
    val paymentMethod: String? = null,
    @SerializedName("payment_method_id")
    val paymentMethodId: String? = null,
) : ALEShopBaseRequest()
