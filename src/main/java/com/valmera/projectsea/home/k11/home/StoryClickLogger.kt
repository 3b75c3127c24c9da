/*
 * Builds the parameters of a home story click event from the story, the fragment's view models and
 * the caller's screen location. It is invoked with the event's Bundle and writes screen, tab and
 * content fields into it.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.tracking.putParamInt
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.home.ui.home.feed.HomeContentItem

/**
 * Logger for story click events with screen and content information.
 */
class StoryClickLogger(
    private val fragment: HomeK11Fragment,
    private val story: HomeContentItem.Story,
    private val screenLocation: String
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        logContentClick(bundle)
    }

    private fun logContentClick(bundle: Bundle) {
        val activityViewModel = fragment.activityViewModel
        val homeK11ViewModel = fragment.homeK11ViewModel
        // A null category falls back to an empty key; if no tab is found, section_tab gets a null
        // title.
        val selectItem = homeK11ViewModel.getTabItem(story.keyCategory ?: "")
        // screen_name is added only for the ELEVEN_SKIES mall.
        if (activityViewModel.bundle.mallCode == MallCode.ELEVEN_SKIES) {
            bundle.putParamString("screen_name", fragment.screenName)
        }
        bundle.putParamString("screen_location", screenLocation)
        bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        bundle.putParamString("section_tab", selectItem?.title)
        // Only FOREST gets forest_ types; KLS83 and every other style log k11_ types. A FOREST
        // story in "promotions" logs forest_promotion, and any other category, null included, logs
        // forest_home_story.
        val contentType = when {
            activityViewModel.bundle.appStyle == AppStyle.FOREST -> {
                if (story.keyCategory == "promotions") "forest_promotion" else "forest_home_story"
            }
            else -> {
                if (story.keyCategory == "promotions") "k11_promotion" else "k11_home_story"
            }
        }
        bundle.putParamString("content_type", contentType)
        // A non-numeric dataId such as "abc" gives null here, while data_id below still records
        // the raw string.
        bundle.putParamInt("content_id", story.dataId?.toIntOrNull())
        // The title goes through the tracker's truncation before it is logged.
        bundle.putParamString("content_title", AnalyticsTracker.truncateValue(story.title))
        bundle.putParamString("content_category", story.category)
        bundle.putParamString("destination_id", story.destinationId)
        bundle.putParamString("data_id", story.dataId)
        bundle.putParamString("mall_code", story.apiMallCode)
    }
}
