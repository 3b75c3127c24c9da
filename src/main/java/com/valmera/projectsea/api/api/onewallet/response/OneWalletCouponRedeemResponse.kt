/*
 * Reply to a promotion-code redemption: the base response fields plus an optional data object that
 * holds only data.reward_name.
 */
package com.valmera.projectsea.api.api.onewallet.response

import com.google.gson.annotations.SerializedName
import com.valmera.projectsea.api.api.oneApp.response.BaseOneAppResponse

class OneWalletCouponRedeemResponse(
    @SerializedName("data")
    val data: Data? = null
) : BaseOneAppResponse() {
    class Data(
        @SerializedName("reward_name")
        val rewardName: String? = null
    )
}
