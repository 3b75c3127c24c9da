/*
 * Callback that routes to the AL membership page with the member club tab targeted, then closes
 * the deep link activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

class RouteToALMemberClubAndClose(private val activity: DeepLinkProcessActivity) : () -> Unit {
    override fun invoke() {
        // Style, page code and club target are all fixed to AL; only the mall code is carried over
        // from the activity's bundle.
        activity.routeToPage(
            HomeBundle(
                appStyle = AppStyle.AL,
                mallCode = activity.bundle.mallCode,
                pageCode = PageCode.AL_MEMBERSHIP,
                endPoint = HomeEndPoint.GotoTabMemberClub(
                    targetMemberClub = MemberClubEndPoint.AL()
                )
            )
        )
        // Runs after routeToPage, so the next page is requested before this activity closes.
        activity.close()
    }
}
