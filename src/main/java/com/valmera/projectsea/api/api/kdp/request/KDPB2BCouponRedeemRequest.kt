/*
 * Body for a B2B coupon redemption post, which Gson writes under the keys coupon_code, redeem_code
 * and redeem_code_type, all nullable.
 */
package com.valmera.projectsea.api.api.kdp.request

import com.google.gson.annotations.SerializedName

class KDPB2BCouponRedeemRequest(
    @SerializedName("coupon_code")
    val coupon_code: String?,

    @SerializedName("redeem_code")
    val redeemCode: String?,

    @SerializedName("redeem_code_type")
    val redeemCodeType: Int?,
): KDPAppApiBasePostRequest()
