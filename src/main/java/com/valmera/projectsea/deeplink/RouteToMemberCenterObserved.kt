/*
 * Routes to the KDP member center page for the bundle's mall code, then closes the activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

internal class RouteToMemberCenterObserved(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.routeToPage(
            AnyPageAppBundle(
                appStyle = AppStyle.KDP,
                mallCode = activity.bundle.mallCode,
                pageCode = PageCode.KDP_MEMBER_CENTER
            )
        )
        activity.close()
    }
}
