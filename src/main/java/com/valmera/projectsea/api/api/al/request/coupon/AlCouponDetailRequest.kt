/*
 * Request body asking for one coupon's details, keyed by coupon_id.
 */
package com.valmera.projectsea.api.api.al.request.coupon

import com.google.gson.annotations.SerializedName

data class AlCouponDetailRequest(
    @SerializedName("coupon_id")
    val couponId: String
)
