/*
 * Describes a screen-view analytics event for the taste detail screen, carrying restaurant facts
 * the caller must pass in alongside defaulted screen identifiers.
 */
package com.valmera.projectsea.base.tracking.elevenskies

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.constants.AnalyticScreenViewEvent

data class K1111Skiesv5TasteDetail(
    override val screenCategoryPageId: String = "k11-11skiesv5-taste",
    override val screenName: String = "k11-11skiesv5-taste-detail",
    override val screenLocation: String = AppStyle.ELEVEN_SKIES.screenLocation,
    val floor: String,
    val restaurantName: String,
    val restaurantCategory: String,
    val fnbId: String,
    val fnbLocation: String,
    val directoryShopTitle: String,
) : AnalyticScreenViewEvent() {
    /**
     * Built once at construction from the constructor values, each stored under a snake_case key;
     * a copy with changed fields builds its own map.
     */
    override val screenViewedTrackingExtraParam: Map<String, Any> =
        buildMap {
            put("floor", floor)
            put("restaurant_name", restaurantName)
            put("restaurant_name", restaurantName)
            put("restaurant_category", restaurantCategory)
            put("fnb_id", fnbId)
            put("fnb_location", fnbLocation)
            put("directory_shop_title", directoryShopTitle)
        }
}
