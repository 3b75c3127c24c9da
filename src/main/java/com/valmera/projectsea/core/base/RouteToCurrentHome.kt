/*
 * Routes the activity to a HomeBundle built from GlobalOneAppData.curLocationMallCode, using that
 * mall code's app style, its page code and the default end point.
 */
package com.valmera.projectsea.core.base

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData

class RouteToCurrentHome(private val activity: BaseAppCompatActivity) : () -> Unit {
    override fun invoke() {
        // The mall code is read when this runs, not when the object is built, so the route follows
        // whatever location is current at that moment.
        activity.routeToPage(
            HomeBundle(
                GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                GlobalOneAppData.curLocationMallCode,
                GlobalOneAppData.curLocationMallCode.pageCode,
                HomeEndPoint.Default(),
                true
            )
        )
    }
}
