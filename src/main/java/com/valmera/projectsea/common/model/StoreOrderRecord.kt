/*
 * Holds one store order as Gson maps it from JSON keys, including its line items, and converts the
 * raw status string into a StoreOrderStatus.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.content.StoreOrderStatus

data class StoreOrderRecord(
    @SerializedName("id") val id: Int?,
    @SerializedName("order_num") val orderNum: String?,
    @SerializedName("payment_total") val paymentTotal: Float?,
    @SerializedName("status") val status: String?,
    @SerializedName("line_items") val productList: List<StoreOrderRecordProductItem>?,
    @SerializedName("submitted_at") val purchaseDate: Long?
) {
    fun getOrderStatus(): StoreOrderStatus {
        // A null, unknown or differently cased status falls through to ORDER_PROCESSING, the same
        // value as "submitted", so the result is never null.
        return when(status) {
            "submitted" -> StoreOrderStatus.ORDER_PROCESSING
            "ready_for_pickup" -> StoreOrderStatus.READY_FOR_PICK_UP
            "in_delivery" -> StoreOrderStatus.DELIVERING
            "completed" -> StoreOrderStatus.COMPLETED
            "cancelled" -> StoreOrderStatus.CANCELLED
            else -> StoreOrderStatus.ORDER_PROCESSING
        }
    }
}
