/*
 * Declares the screen-view event for the entertainment listing page. It shares its category page
 * id and screen location defaults with the sibling events.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

/**
 * Overrides neither the chunked keys nor the extra-parameter map.
 */
data class K1111Skiesv5EntertainListing (
    override val screenCategoryPageId: String = "k11-11skiesv5-entertain",
    override val screenName: String = "k11-11skiesv5-entertain-listing",
    override val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
) : AnalyticScreenViewEvent()
