/*
 * Fills an analytics bundle for a tap on a home feed tab, choosing its layout by the activity's
 * mall code. The Eleven Skies mall writes tab name, screen name, screen location and current app
 * location through putParamString. Any other mall writes section tab, an empty section name,
 * screen location and current app location through putString.
 */
package com.valmera.projectsea.home.k11.home

import android.os.Bundle
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.home.ui.home.feed.HomeFeedTabsItem

internal class HomeTabEventBundleFiller(
    private val fragment: HomeK11Fragment,
    private val item: HomeFeedTabsItem,
) : (Bundle) -> Unit {
    override fun invoke(bundle: Bundle) {
        // The branch is chosen by mall code, not app style.
        if (fragment.activityViewModel.bundle.mallCode == MallCode.ELEVEN_SKIES) {
            // The item must be a Tab; the cast throws a ClassCastException for any other
            // HomeFeedTabsItem.
            bundle.putParamString("tab_name", (item as HomeFeedTabsItem.Tab).title)
            bundle.putParamString("screen_name", fragment.screenName)
            bundle.putParamString("screen_location", AppStyle.ELEVEN_SKIES.screenLocation)
            bundle.putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        } else {
            bundle.putString("section_tab", (item as HomeFeedTabsItem.Tab).title)
            bundle.putString("section_name", "")
            val screenLocation = when (fragment.activityViewModel.bundle.appStyle) {
                AppStyle.FOREST -> AppStyle.FOREST.screenLocation
                AppStyle.KLS83 -> AppStyle.KLS83.screenLocation
                else -> AppStyle.K11.screenLocation
            }
            bundle.putString("screen_location", screenLocation)
            bundle.putString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }
}
