/*
 * Holds one home feed entry parsed from JSON, with snake_case keys mapped onto its fields, and
 * derives two display strings for its prices on each read.
 */
package com.valmera.projectsea.common.model

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.common.util.ResUtil
import com.valmera.projectsea.common.util.convertToCurrencyString

data class HomeFeedData(
    val id: Long?,
    val banner: String?,
    val tag: String?,
    val title: String?,
    val logo: String?,
    val location: String?,
    @SerializedName("destination_id")
    val destinationId: String?,
    @SerializedName("data_id")
    val dataId: String?,
    @SerializedName("support_k_dollar")
    val supportKDollar: Boolean?,
    @SerializedName("queuing_available")
    val queuingAvailable: Boolean?,
    @SerializedName("reservation_availlable")
    val reservationAvaillable: Boolean?,
    @SerializedName("original_price")
    val originalPrice: Float?,
    @SerializedName("discounted_price")
    val discountedPrice: Float?
) {
    val formattedDiscountedPrice: String?
        get() {
            val pattern = ResUtil.getString("v3_k11_store_common_product_item_lbl_price")
            // A null discounted price becomes an empty string, so the pattern is still filled
            // instead of printing null.
            val value = discountedPrice?.convertToCurrencyString(2, true) ?: ""
            return java.lang.String.format(pattern, value)
        }

    val formattedOriginalPrice: String?
        get() {
            // Null when no original price is set; otherwise a dollar sign and two decimals, e.g.
            // 12.5 gives "$12.50".
            return originalPrice?.let { price ->
                "$" + String.format("%.2f", price)
            }
        }
}
