package com.valmera.projectsea.al_eshop.base

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData

class RouteToCurrentHome(
    private val activity: BaseAppCompatActivity
) : () -> Unit {
    override fun invoke() {
        // Use current location mall code
        val style = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
        val mallCodePage = GlobalOneAppData.curLocationMallCode
        val pageCode = GlobalOneAppData.curLocationMallCode.pageCode
        val endPoint = HomeEndPoint.Default()
        
        // Style, mall page and page code are all read from the current-location mall code, so the
        // three agree; the bundle is also flagged isRelaunch, so home opens afresh on that mall.
        activity.routeToPage(
            HomeBundle(
                appStyle = style,
                mallCode = mallCodePage,
                pageCode = pageCode,
                endPoint = endPoint,
                isRelaunch = true,
            )
        )
    }
}
