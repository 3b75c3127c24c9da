/*
 * Declares the screen-view event for the attraction location page. Every property has a default,
 * so it can be built with no arguments.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

/**
 * Overrides neither the chunked keys nor the extra-parameter map.
 */
data class K1111Skiesv5EntertainAttractionDetailLocation(
    override val screenCategoryPageId: String = "k11-11skiesv5-entertain",
    override val screenName: String = "k11-11skiesv5-entertain-attraction-detail-location",
    override val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
) : AnalyticScreenViewEvent()
