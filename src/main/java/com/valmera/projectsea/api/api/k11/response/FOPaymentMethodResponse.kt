package com.valmera.projectsea.api.api.k11.response

import com.google.gson.annotations.SerializedName

/** Payment method
 *

 * @property brand brand of the payment method
 * @property last4 last four digits of the payment method*/
data class FOPaymentMethodResponse(
    @SerializedName("brand")
    val brand: String?,
    @SerializedName("last4")
    val last4: String?
)
