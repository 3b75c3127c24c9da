/*
 * Describes the parking screen for picking a parked car when redeeming a free-parking coupon; its
 * defaults give the shared k11-parkingv3 category page id and the K11 screen location.
 */
package com.valmera.projectsea.base.tracking.one_parking

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

data class K11Parkingv3RedeemfreeparkingCouponSelectParkedCar(
    override val screenCategoryPageId: String = "k11-parkingv3",
    override val screenName: String = "k11-parkingv3-redeemfreeparking-coupon-select-parked-car",
    override val screenLocation: String = AppStyle.K11.screenLocation
) : AnalyticScreenViewEvent()
