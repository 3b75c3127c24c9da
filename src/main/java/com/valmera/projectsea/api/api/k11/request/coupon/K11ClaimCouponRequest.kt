/*
 * Gson request body sending coupon_id and partner_code; data-class equality compares both fields.
 */
package com.valmera.projectsea.api.api.k11.request.coupon

import com.google.gson.annotations.SerializedName

data class K11ClaimCouponRequest(
    @SerializedName("coupon_id")
    val couponId: String,
    @SerializedName("partner_code")
    val partnerCode: String
) {
}
