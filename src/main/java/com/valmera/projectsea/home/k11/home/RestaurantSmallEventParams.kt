/*
 * Fills the analytics Bundle for a "home_content_click" event on a small restaurant card in the
 * shop feed. The source is a HomeShopData rather than RestaurantData. The keys and content type
 * "k11_restaurant" are the same as in RestaurantEventParams, so both card kinds report alike.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData

/**
 * Sets the analytics parameters of the event "home_content_click" for the restaurant selected
 * from [HomeK11ShopListener.onClick].
 */
class RestaurantSmallEventParams(
    private val fragment: HomeK11Fragment,
    private val shop: HomeShopData,
) : (Bundle) -> Unit {

    override fun invoke(eventBundle: Bundle) {
        fillRestaurantSmallEventParams(eventBundle)
    }

    private fun fillRestaurantSmallEventParams(eventBundle: Bundle) {
        // A null keyCategory is looked up as an empty string; an unmatched tab leaves section_tab
        // with a null title.
        val tabItem = fragment.homeK11ViewModel.getTabItem(shop.keyCategory ?: "")

        // screen_name is added only for ELEVEN_SKIES.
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
        eventBundle.putParamString("restaurant_name", shop.title)
        // Restaurant keys are filled from the shop model's title, id, location and tag fields.
        eventBundle.putParamString("fnb_id", shop.id.toString())
        eventBundle.putParamString("fnb_location", shop.location)
        eventBundle.putParamString("restaurant_category", shop.tag)
    }
}
