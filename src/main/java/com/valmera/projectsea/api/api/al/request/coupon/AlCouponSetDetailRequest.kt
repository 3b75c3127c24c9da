/*
 * Request body for coupon set details; couponId goes out as coupon_set_id.
 */
package com.valmera.projectsea.api.api.al.request.coupon

import com.google.gson.annotations.SerializedName

data class AlCouponSetDetailRequest(
    @SerializedName("coupon_set_id")
    val couponId: String
)
