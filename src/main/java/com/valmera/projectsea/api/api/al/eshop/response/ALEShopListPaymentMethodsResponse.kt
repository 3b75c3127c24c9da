/*
 * Response that Gson maps a "sources" list of StripeSource items into, besides the inherited meta.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.StripeSource

/**
 * The list stays null, not empty, when the body lacks the key.
 */
data class ALEShopListPaymentMethodsResponse(
    @SerializedName("sources")
    val sources: List<StripeSource>? = null
) : ALEShopBaseResponse()
