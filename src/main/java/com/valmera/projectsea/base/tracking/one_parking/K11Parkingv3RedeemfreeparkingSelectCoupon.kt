/*
 * Describes a single screen-view analytics event whose identifiers all come from constructor
 * defaults.
 */
package com.valmera.projectsea.base.tracking.one_parking

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

/**
 * Overriding a default in the constructor or through copy changes only that instance's reported
 * values.
 */
data class K11Parkingv3RedeemfreeparkingSelectCoupon(
    override val screenCategoryPageId: String = "k11-parkingv3",
    override val screenName: String = "k11-parkingv3-redeemfreeparking-select-coupon",
    override val screenLocation: String = AppStyle.K11.screenLocation,
) : AnalyticScreenViewEvent()
