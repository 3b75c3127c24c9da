/*
 * Describes a screen-view analytics event for the entertain self spot detail location screen, with
 * every identifier given a default.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

/**
 * All three overrides have defaults, so a no-argument call is enough.
 */
data class K1111Skiesv5EntertainSelfSpotDetailLocation(
    override val screenCategoryPageId: String = "k11-11skiesv5-entertain",
    override val screenName: String = "k11-11skiesv5-entertain-self-spot-detail-location",
    override val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
) : AnalyticScreenViewEvent()
