/*
 * Maps a reply carrying the "default_source" string, null when not sent.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName

data class DeletePaymentMethodsResponse(
    @SerializedName("default_source")
    val defaultSource: String? = null,
) : ALEShopBaseResponse()
