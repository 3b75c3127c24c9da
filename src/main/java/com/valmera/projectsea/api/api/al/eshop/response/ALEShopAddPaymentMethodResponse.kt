/*
 * Response that Gson maps a "sources" list of StripeSource items into, besides the inherited meta.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.StripeSource

/**
 * The sources list is null when the key is absent.
 */
data class ALEShopAddPaymentMethodResponse(
    @SerializedName("sources")
    val sources: List<StripeSource>? = null
) : ALEShopBaseResponse()
