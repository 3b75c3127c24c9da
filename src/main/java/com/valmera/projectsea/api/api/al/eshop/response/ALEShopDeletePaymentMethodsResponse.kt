/*
 * Response that Gson maps a "default_source" string into, besides the inherited meta.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

/**
 * The default source is null when the key is absent.
 */
data class ALEShopDeletePaymentMethodsResponse(
    @SerializedName("default_source")
    val defaultSource: String? = null
) : ALEShopBaseResponse()
