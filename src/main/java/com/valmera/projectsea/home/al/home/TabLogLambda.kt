/*
 * Fills a tracking Bundle for the held feed tab with plain putString calls: the tab title, an
 * empty section name, the AL screen location and the current mall sub-location.
 */
package com.valmera.projectsea.home.al.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem

class TabLogLambda(private val tab: HomeFeedTabsItem.Tab) : Function1<Bundle, Unit> {

    override fun invoke(bundle: Bundle) {
        bundle.apply {
            putString("section_tab", tab.title)
            putString("section_name", "")
            putString("screen_location", AppStyle.AL.screenLocation)
            // Read from global data on each call, so the value reflects where the app is when the
            // tab event fires.
            putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }
}
