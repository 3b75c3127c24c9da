/*
 * Holds one order line item as Gson maps it from JSON, and derives a status label and a status
 * colour from its raw status string. Both methods match the same five status values, and status is
 * a var, so their results follow any later change to it.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.R
import com.valmera.projectsea.common.util.ResUtil

data class StoreOrderRecordProductItem(
    @SerializedName("id") val id: Int?,
    @SerializedName("status") var status: String?,
    @SerializedName("shop_name") val storeName: String?,
    @SerializedName("item_name") val productName: String?,
    @SerializedName("item_variant_url") val itemVariantImageUrl: String?,
    @SerializedName("item_url") val imageUrl: String?
) {
    fun getStatusText(): String {
        // Labels are looked up by string key through ResUtil, and a null or unrecognised status
        // gives an empty string rather than a label.
        return when (status) {
            "submitted" -> ResUtil.getString("v3_my_orders_lbl_status_processing")
            "ready_for_pickup" -> ResUtil.getString("v3_my_orders_lbl_status_ready_for_pickup")
            "in_delivery" -> ResUtil.getString("v3_my_orders_lbl_status_delivering")
            "completed" -> ResUtil.getString("v3_my_orders_lbl_status_completed")
            "cancelled" -> ResUtil.getString("v3_my_orders_lbl_status_cancelled")
            else -> ""
        }
    }

    fun getStatusResColorId(): Int {
        // Any status other than completed or cancelled, null included, gets the gold colour.
        return when (status) {
            "submitted" -> ResUtil.getColor(R.color.primary_gold100)
            "ready_for_pickup" -> ResUtil.getColor(R.color.primary_gold100)
            "in_delivery" -> ResUtil.getColor(R.color.primary_gold100)
            "completed" -> ResUtil.getColor(R.color.primary_brown100)
            "cancelled" -> ResUtil.getColor(R.color.common_neutral_3)
            else -> ResUtil.getColor(R.color.primary_gold100)
        }
    }
}
