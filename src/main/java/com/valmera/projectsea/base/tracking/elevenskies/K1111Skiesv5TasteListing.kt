/*
 * Describes a screen-view analytics event for the taste listing screen, sharing its category page
 * id with the taste detail event.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

data class K1111Skiesv5TasteListing(
    override val screenCategoryPageId: String = "k11-11skiesv5-taste",
    override val screenName: String = "k11-11skiesv5-taste-listing",
    override val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
) : AnalyticScreenViewEvent()
