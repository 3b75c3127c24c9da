/*
 * Routes the activity to the MUSEA mall home in K11 style and opens the Home tab.
 * UnauthorizedHandler passes it as the action callback of its error dialog.
 */
package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode

class RouteToMuseaHome(
    private val activity: BaseAppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // Route to MUSEA home page
        val mallCodePage = MallCode.MUSEA
        
        // The page code comes from the same MallCode.MUSEA value, so mall and page code stay
        // consistent.
        activity.routeToPage(
            HomeBundle(
                appStyle = AppStyle.K11,
                mallCode = mallCodePage,
                pageCode = mallCodePage.pageCode,
                endPoint = HomeEndPoint.GotoTab(HomePageType.Home)
            )
        )
    }
}
