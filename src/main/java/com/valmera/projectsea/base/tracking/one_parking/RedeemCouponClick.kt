/*
 * Describes a coupon redemption click that reports the car park and up to two offers, both
 * nullable, so either may be absent.
 */
package com.valmera.projectsea.base.tracking.one_parking

import android.os.Bundle
import com.valmera.projectsea.base.tracking.constants.BaseAnalyticEvent
import com.valmera.projectsea.base.tracking.putParamString

data class RedeemCouponClick(
    val carparkLocation: String,
    val redeemedCouponOffer1: String?,
    val redeemedCouponOffer2: String?,
) : BaseAnalyticEvent() {
    override val eventName: String = "redeem_coupon_click"
    override val eventParam: (Bundle) -> Unit = { bundle ->
        bundle.putParamString("carpark_location", carparkLocation)
        bundle.putParamString("redeemed_coupon_offer_1", redeemedCouponOffer1)
        bundle.putParamString("redeemed_coupon_offer_2", redeemedCouponOffer2)
    }
}
