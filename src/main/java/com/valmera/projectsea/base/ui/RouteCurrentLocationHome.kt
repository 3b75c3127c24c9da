/*
 * Routes the given activity to the home page of the current location's mall code, with the app
 * style and page code taken from that same code.
 */
package com.valmera.projectsea.base.ui

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData

internal class RouteCurrentLocationHome(
    private val activity: BaseBindingActivity<*>,
) : () -> Unit {
    override fun invoke() {
        // Inside apply, curLocationMallCode is read from GlobalOneAppData at invoke time, so the
        // route follows whatever value is stored then.
        GlobalOneAppData.apply {
            activity.routeToPage(
                HomeBundle(
                    curLocationMallCode.appStyleByMallCode,
                    curLocationMallCode,
                    curLocationMallCode.pageCode,
                    HomeEndPoint.Default(),
                    true,
                )
            )
        }
    }
}
