/*
 * Gson request body whose only field is sent as coupon_code.
 */
package com.valmera.projectsea.api.api.k11.request.coupon

import com.google.gson.annotations.SerializedName

class K11AssignB2BCouponRequest(
    @SerializedName("coupon_code")
    val couponCode: String
) {
}
