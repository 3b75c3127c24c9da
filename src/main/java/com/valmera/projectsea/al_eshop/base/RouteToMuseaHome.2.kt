package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.model.HomePageType
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode

class RouteToMuseaHome(val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        // Always lands on the Home tab of the MUSEA mall in K11 style, using that mall's own page
        // code.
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
