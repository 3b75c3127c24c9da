/*
 * Callback that, when invoked, routes the held activity to a HomeBundle for MallCode.MUSEA in
 * AppStyle.K11.
 */
package com.valmera.projectsea.base.ui

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode

class MuseaHomeTabRoute(private val activity: BaseBindingActivity<*>) : () -> Unit {
    override fun invoke() {
        // The page code comes from MallCode.MUSEA itself, matching the mall beside it; the end
        // point opens the Home tab.
        activity.routeToPage(HomeBundle(
            AppStyle.K11,
            MallCode.MUSEA,
            MallCode.MUSEA.pageCode,
            HomeEndPoint.GotoTab(HomePageType.Home),
        ))
    }
}
