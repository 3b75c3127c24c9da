/*
 * Callback that routes to the K11 membership page with the member club tab targeted, then closes
 * the deep link activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

class RouteToK11MemberClubAndClose(private val activity: DeepLinkProcessActivity) : () -> Unit {
    override fun invoke() {
        // Style, page code and club target are all fixed to K11; only the mall code is carried
        // over from the activity's bundle.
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
        // Runs after routeToPage, so the next page is requested before this activity closes.
        activity.close()
    }
}
