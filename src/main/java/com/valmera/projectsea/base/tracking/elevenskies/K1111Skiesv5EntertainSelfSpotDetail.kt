/*
 * Describes the screen-view event for a self spot detail page, built from the same four attraction
 * fields as the attraction detail event. Only the default screen name differs, so analytics can
 * tell the two pages apart.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

data class K1111Skiesv5EntertainSelfSpotDetail (
    override val screenCategoryPageId: String = "k11-11skiesv5-entertain",
    override val screenName: String = "k11-11skiesv5-entertain-self-spot-detail",
    override val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    val floor: String,
    val attractionName: String,
    val attractionId: String,
    val attractionLocation: String
) : AnalyticScreenViewEvent() {
    /**
     * Must stay in step with the "attraction_name" key written into the map below.
     */
    override val chunkedKeys: List<String> = listOf("attraction_name")
    /**
     * Built once when the event is constructed, so later reads return the values from construction
     * time.
     */
    override val screenViewedTrackingExtraParam: Map<String, Any> = buildMap {
        put("floor", floor)
        put("attraction_name", attractionName)
        put("attraction_id", attractionId)
        put("attraction_location", attractionLocation)
    }
}
