/*
 * Holds a Gson-parsed coupon redeem result: a nested data object carrying the coupon code and its
 * point value. All fields are private and are read only through the getters.
 */
package com.valmera.projectsea.api.api.kdp.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class KDPB2BCouponRedeemResponse(
    @SerializedName("data") private val data: KDPB2BCouponRedeemData? = null
): BaseOneAppResponse() {

    class KDPB2BCouponRedeemData(
        @SerializedName("coupon_code") private val coupon_code: String? = null,
        @SerializedName("coupon_points") private val coupon_points: Int? = null
    ) {
        fun getCoupon_code() = coupon_code
        fun getCoupon_points() = coupon_points
    }
    fun getData() = data
}
