/*
 * Callback that routes to the KDP member center page, keeping the activity's mall code, then
 * closes the deep link activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

class RouteToKdpMemberCenterAndClose(private val activity: DeepLinkProcessActivity) : () -> Unit {
    override fun invoke() {
        // A plain AnyPageAppBundle is used, so no tab or end point is targeted.
        activity.routeToPage(
            AnyPageAppBundle(
                appStyle = AppStyle.KDP,
                mallCode = activity.bundle.mallCode,
                pageCode = PageCode.KDP_MEMBER_CENTER
            )
        )
        // Closes only after the route request has been made.
        activity.close()
    }
}
