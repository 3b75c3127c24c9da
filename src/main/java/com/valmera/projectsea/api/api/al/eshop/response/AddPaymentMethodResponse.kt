/*
 * Carries the Stripe source that Gson reads from the "source" key when a payment method is added.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.StripeSource

data class AddPaymentMethodResponse(
	@SerializedName("source")
	val source: StripeSource? = null
) : ALEShopBaseResponse()
