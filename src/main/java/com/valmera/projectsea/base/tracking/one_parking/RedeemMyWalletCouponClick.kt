/*
 * Describes a wallet coupon redemption click carrying one non-null offer together with the car
 * park location.
 */
package com.valmera.projectsea.base.tracking.one_parking

import android.os.Bundle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

/**
 * Declared as a plain class, not a data class, so no copy or component functions are generated for
 * it.
 */
class RedeemMyWalletCouponClick(
    val carparkLocation: String,
    val redeemedCouponOffer1: String,
) : BaseAnalyticEvent() {
    override val eventName: String = "redeem_my_wallet_coupon_click"
    override val eventParam: (Bundle) -> Unit = { bundle ->
        bundle.putParamString("carpark_location", carparkLocation)
        bundle.putParamString("redeemed_coupon_offer_1", redeemedCouponOffer1)
    }
}
