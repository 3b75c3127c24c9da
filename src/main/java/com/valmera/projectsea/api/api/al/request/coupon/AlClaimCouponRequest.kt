/*
 * Request body for claiming a coupon; Gson writes coupon_id and partner_code.
 */
package com.valmera.projectsea.api.api.al.request.coupon

import com.google.gson.annotations.SerializedName

data class AlClaimCouponRequest(
    @SerializedName("coupon_id")
    val couponId: String,
    @SerializedName("partner_code")
    val partnerCode: String
)
