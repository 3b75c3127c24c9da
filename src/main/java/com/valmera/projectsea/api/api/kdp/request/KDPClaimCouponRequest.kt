/*
 * Coupon claim body with the keys coupon_id and partner_code; it has no lang field.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

data class KDPClaimCouponRequest(
    @SerializedName("coupon_id")
    val couponId: String,
    @SerializedName("partner_code")
    val partnerCode: String
)
