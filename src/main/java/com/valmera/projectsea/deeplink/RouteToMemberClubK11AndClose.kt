/*
 * Callback that opens a caller-chosen page on the K11 member club tab, then closes the deep link
 * activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.PageCode

/**
 * The page code is supplied by the caller, while style and mall code come from the activity's
 * bundle.
 */
class RouteToMemberClubK11AndClose(
    private val activity: DeepLinkProcessActivity,
    private val pageCode: PageCode
) :
    () -> Unit {
    override fun invoke() {
        activity.routeToPage(
            HomeBundle(
                appStyle = activity.bundle.appStyle,
                mallCode = activity.bundle.mallCode,
                pageCode = pageCode,
                endPoint = HomeEndPoint.GotoTabMemberClub(
                    targetMemberClub = MemberClubEndPoint.K11()
                )
            )
        )
        // Runs after routeToPage, so the route is requested first.
        activity.close()
    }
}
