/*
 * Fills the analytics Bundle for a "home_content_click" event on a restaurant in the Home K11
 * restaurant feed. Values come from the fragment, the activity's mall code, global location data
 * and the tapped Content item. Fields are written in a fixed order each time the function is
 * invoked.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.home.ui.home.feed.restaurant.model.RestaurantData

/**
 * Sets the analytics parameters of the event "home_content_click" for the restaurant selected
 * from [HomeK11RestaurantListener.onClickItem].
 */
class RestaurantEventParams(
    private val fragment: HomeK11Fragment,
    private val content: RestaurantData.Content,
) : (Bundle) -> Unit {

    override fun invoke(eventBundle: Bundle) {
        fillRestaurantEventParams(eventBundle)
    }

    private fun fillRestaurantEventParams(eventBundle: Bundle) {
        // A null keyCategory becomes an empty string for the lookup. If no tab matches,
        // section_tab is given a null title.
        val tabItem = fragment.homeK11ViewModel.getTabItem(content.keyCategory ?: "")

        // screen_name is sent only when the activity's mall code is ELEVEN_SKIES. For other malls
        // the key is not written.
        if (fragment.activityViewModel.bundle.mallCode == MallCode.ELEVEN_SKIES) {
            eventBundle.putParamString("screen_name", fragment.screenName)
        }
        eventBundle.putParamString("screen_location", AppStyle.K11.screenLocation)
        eventBundle.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation,
        )
        eventBundle.putParamString("section_tab", tabItem?.title)
        eventBundle.putParamString("content_type", "k11_restaurant")
        eventBundle.putParamString("restaurant_name", content.title)
        // The id goes through a string template, so a numeric id of 7 is sent as "7".
        eventBundle.putParamString("fnb_id", "${content.id}")
        eventBundle.putParamString("fnb_location", content.location)
        eventBundle.putParamString("restaurant_category", content.tag)
    }
}
