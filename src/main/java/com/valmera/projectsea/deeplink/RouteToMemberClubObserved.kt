/*
 * Routes to the home page on the K11 member club tab, with the membership page code and the
 * bundle's mall code, then closes the activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

internal class RouteToMemberClubObserved(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.routeToPage(
            HomeBundle(
                appStyle = AppStyle.K11,
                mallCode = activity.bundle.mallCode,
                pageCode = PageCode.K11_MEMBERSHIP,
                endPoint = HomeEndPoint.GotoTabMemberClub(
                    targetMemberClub = MemberClubEndPoint.K11()
                )
            )
        )
        // The close comes after the route request, so both happen on every call.
        activity.close()
    }
}
