/*
 * Request body that carries a Stripe token and a nullable integer save flag, on top of the shared
 * base fields.
 */
package com.valmera.projectsea.api.api.al.eshop.request

import com.google.gson.annotations.SerializedName

data class ALEShopAddPaymentMethodRequest(
    @SerializedName("need_save")
    val needSave: Int?,
    @SerializedName("stripe_token")
    val stripeToken: String,
) : ALEShopBaseRequest()
