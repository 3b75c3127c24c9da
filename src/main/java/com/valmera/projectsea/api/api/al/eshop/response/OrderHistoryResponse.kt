/*
 * Gson model of a reply holding the user's orders as a list of simple orders.
 */
package com.valmera.projectsea.api.api.al.eshop.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.al.eshop.model.SimpleOrder

/**
 * The orders field has no default, so direct construction must pass a value, which may be null.
 */
data class OrderHistoryResponse(
    @SerializedName("orders")
    val orders: List<SimpleOrder>?
) : ALEShopBaseResponse()
