/*
 * Adapts a parking coupon for list display by exposing its name and a formatted label for its
 * normal hours.
 */
package com.valmera.projectsea.one_parking.redeem_free_parking.viewmodel

import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.toSafeFormat
import com.valmera.projectsea.one_parking.redeem_free_parking.model.ParkingCoupon

data class ParkingCouponItemViewModel(
    val coupon: ParkingCoupon
)
{

    fun name(): String {
        return coupon.name
    }



    /**
     * Exactly 1 hour picks the singular unit key, and any other count (0, 2, …) picks the plural
     * key; a null formatted result falls back to an empty string.
     */
    fun textNormalHourName(): String {
        val hours = coupon.normalHours
        return if(hours == 1) {
            "v5_k11_parkingv3_redeemfreeparking_coupon_hour_unit".getAppString().toSafeFormat(hours)
        }
        else {
            "v5_k11_parkingv3_redeemfreeparking_coupon_hours_unit".getAppString().toSafeFormat(hours)
        } ?: ""
    }

}
