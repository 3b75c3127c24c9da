/*
 * Logs an analytics event when a search result row is tapped, and picks the event name and
 * parameters by the row's type. Restaurant and shop rows log the same click-detail event, each
 * with its own keys. Product rows log select_item with one nested item bundle. Any other type is
 * logged as a story, but only when its destination id matches the story detail page code. Every
 * branch also records the screen location from the app style and the current mall sub-location.
 */
package com.valmera.projectsea.core.search

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.equalsIgnoreCase

object GlobalSearchTracker {
    fun logEventOnClickItemDetail(analyticsTracker: AnalyticsTracker,
                                  item: GlobalSearchViewModel,
                                  appStyle: AppStyle) {

        // Types are matched exactly and case-sensitively. An empty type, which the presenter
        // produces for a missing one, falls through to the else branch.
        when (item.type) {
            "restaurant" -> {
                val eventName = "k11_globalsearch_click_detail"
                analyticsTracker.logEvent(eventName) {
                    putParamString("search_category", "k11_restaurant")
                    putParamString("screen_location", appStyle.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    putParamString("fnb_id", item.dataId)
                    putParamString("fnb_location", item.location)
                    putParamString("restaurant_name", item.title)
                    putParamString("restaurant_category", item.category)
                    // Floor is passed as null here and in the shop branch.
                    putParamString("floor", null)
                }
            }
            "shop" -> {
                val eventName = "k11_globalsearch_click_detail"
                analyticsTracker.logEvent(eventName) {
                    putParamString("search_category", "k11_shop")
                    putParamString("screen_location", appStyle.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    putParamString("directory_shop_title", item.title)
                    putParamString("directory_shop_id", item.dataId)
                    putParamString("directory_shop_location", item.location)
                    putParamString("directory_category", item.category)
                    putParamString("floor", null)
                }
            }
            "product" -> {
                val eventName = "select_item"
                analyticsTracker.logEvent(eventName) {
                    putParamString("search_category", "k11_item")
                    putParamString("screen_location", appStyle.screenLocation)
                    putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    // The item fields go into their own Bundle, which is attached as a one-element
                    // items array rather than as top-level parameters. The item_brand key carries
                    // the row's category.
                    val itemBundle = Bundle().apply {
                        putParamString("item_id", item.dataId)
                        putParamString("item_name", item.title)
                        putParamString("item_brand", item.category)
                    }
                    putParcelableArray("items", arrayOf(itemBundle))
                }
            }

            else -> {
                // The id comparison ignores case. A row that is not a restaurant, shop, product or
                // story destination logs no event at all.
                if (equalsIgnoreCase(item.destinationId, PageCode.K11_FEED_STORY_DETAIL.jsonKey)) {
                    val eventName = "k11_globalsearch_click_detail"
                    analyticsTracker.logEvent(eventName) {
                        putParamString("search_category", "k11_story")
                        putParamString("screen_location", appStyle.screenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                        // story_type records the raw type, which here is any value other than the
                        // three literals above.
                        putParamString("story_type", item.type)
                        putParamString("content_title", item.title)
                        putParamString("content_id", item.dataId)
                        // content_id and data_id both carry dataId.
                        putParamString("data_id", item.dataId)
                        putParamString("destination_id", item.destinationId)
                    }
                }
            }
        }
    }
}
