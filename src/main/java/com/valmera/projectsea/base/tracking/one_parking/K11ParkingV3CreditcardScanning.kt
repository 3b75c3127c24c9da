/*
 * Describes the parking credit card scanning screen for screen-view tracking; each argument has a
 * default, so a no-argument call reports the K11 values.
 */
package com.valmera.projectsea.base.tracking.one_parking

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

data class K11ParkingV3CreditcardScanning(
    override val screenCategoryPageId: String = "k11-parkingv3",
    override val screenName: String = "K11-ParkingV3-creditcard-scanning",
    override val screenLocation: String = AppStyle.K11.screenLocation
) : AnalyticScreenViewEvent()
