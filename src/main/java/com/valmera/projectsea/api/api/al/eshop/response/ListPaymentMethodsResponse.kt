/*
 * Gson model of a reply that lists the user's stored Stripe payment sources.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.StripeSource

/**
 * The sources field is nullable, so callers must handle a missing list.
 */
data class ListPaymentMethodsResponse(
    @SerializedName("sources")
    val sources: List<StripeSource>? = null
) : ALEShopBaseResponse()
