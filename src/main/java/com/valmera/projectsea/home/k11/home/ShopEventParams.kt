/*
 * Fills the analytics Bundle for a "home_content_click" event on a shop in the Home K11 shop feed.
 * It shares the screen, location and tab keys with the restaurant fillers. The content type is
 * "k11_shop", and the shop's title, id, category and location go under "directory_" keys.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.home.ui.home.feed.shops.model.HomeShopData

/**
 * Sets the analytics parameters of the event "home_content_click" for the shop selected
 * from [HomeK11ShopListener.onClick].
 */
class ShopEventParams(
    private val fragment: HomeK11Fragment,
    private val shop: HomeShopData,
) : (Bundle) -> Unit {

    override fun invoke(eventBundle: Bundle) {
        fillShopEventParams(eventBundle)
    }

    private fun fillShopEventParams(eventBundle: Bundle) {
        // A null keyCategory is looked up as an empty string, and a missing tab yields a null
        // section_tab title.
        val tabItem = fragment.homeK11ViewModel.getTabItem(shop.keyCategory ?: "")

        // screen_name is included only when the activity's mall code is ELEVEN_SKIES.
        if (fragment.activityViewModel.bundle.mallCode == MallCode.ELEVEN_SKIES) {
            eventBundle.putParamString("screen_name", fragment.screenName)
        }
        eventBundle.putParamString("screen_location", AppStyle.K11.screenLocation)
        eventBundle.putParamString(
            "current_app_location",
            GlobalOneAppData.curLocationMallCode.subLocation,
        )
        eventBundle.putParamString("section_tab", tabItem?.title)
        eventBundle.putParamString("content_type", "k11_shop")
        eventBundle.putParamString("directory_shop_title", shop.title)
        // The numeric id is sent as its decimal string.
        eventBundle.putParamString("directory_shop_id", shop.id.toString())
        eventBundle.putParamString("directory_category", shop.tag)
        eventBundle.putParamString("directory_shop_location", shop.location)
    }
}
