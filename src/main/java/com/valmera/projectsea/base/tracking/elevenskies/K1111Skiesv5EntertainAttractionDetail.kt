/*
 * Describes the screen-view analytics event for an attraction detail page. Callers supply four
 * attraction fields, which are placed into the extra-parameter map next to the default category,
 * screen name and location values.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

data class K1111Skiesv5EntertainAttractionDetail (
    override val screenCategoryPageId: String = "k11-11skiesv5-entertain",
    override val screenName: String = "k11-11skiesv5-entertain-attraction-detail",
    override val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    val floor: String,
    val attractionName: String,
    val attractionId: String,
    val attractionLocation: String
) : AnalyticScreenViewEvent() {
    /**
     * The single entry matches the "attraction_name" key put below, so renaming one means renaming
     * both.
     */
    override val chunkedKeys: List<String> = listOf("attraction_name")
    /**
     * buildMap runs once at construction, so the map holds the constructor values in the order
     * floor, name, id, location.
     */
    override val screenViewedTrackingExtraParam: Map<String, Any> = buildMap {
        put("floor", floor)
        put("attraction_name", attractionName)
        put("attraction_id", attractionId)
        put("attraction_location", attractionLocation)
    }
}
