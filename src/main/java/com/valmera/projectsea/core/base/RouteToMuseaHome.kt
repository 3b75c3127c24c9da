/*
 * Routes the activity to the Home tab of the MUSEA mall home page, styled K11.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode

class RouteToMuseaHome(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        // Unlike RouteToCurrentHome, this uses a fixed mall code rather than the current location,
        // and it targets the Home tab instead of the default end point. It also passes no fifth
        // HomeBundle argument.
        activity.routeToPage(
            HomeBundle(
                AppStyle.K11,
                MallCode.MUSEA,
                MallCode.MUSEA.pageCode,
                HomeEndPoint.GotoTab(HomePageType.Home)
            )
        )
    }
}
