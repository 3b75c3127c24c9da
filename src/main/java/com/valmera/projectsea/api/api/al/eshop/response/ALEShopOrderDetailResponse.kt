/*
 * Response that Gson maps a single "order" object into, besides the inherited meta.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.Order

/**
 * The order is null when the body has no "order" key.
 */
data class ALEShopOrderDetailResponse(
    @SerializedName("order")
    val order: Order? = null
) : ALEShopBaseResponse()
