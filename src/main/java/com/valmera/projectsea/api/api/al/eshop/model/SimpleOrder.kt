package com.valmera.projectsea.api.api.al.eshop.model

import com.google.gson.annotations.SerializedName

/**
 * An order as the order history lists it. Every field is nullable because Gson leaves a key missing from the JSON as null.
 */
data class SimpleOrder(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("order_num")
    val orderNum: String? = null,
    @SerializedName("submitted_at")
    val submittedAt: String? = null,
    @SerializedName("payment_total")
    val paymentTotal: Double? = null,
    @SerializedName("state")
    val state: String? = null,
    @SerializedName("line_items")
    val lineItems: List<LineItem>? = null
)
