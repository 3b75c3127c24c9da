/*
 * Names the parking car-list details screen for screen-view tracking, with defaults for the
 * category page id, the screen name and the K11 screen location.
 */
package com.valmera.projectsea.base.tracking.one_parking

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

data class K11ParkingV3CarListDetails(
    override val screenCategoryPageId: String = "k11-parkingv3",
    override val screenName: String = "K11-ParkingV3-CarList-Details",
    override val screenLocation: String = AppStyle.K11.screenLocation
) : AnalyticScreenViewEvent()
