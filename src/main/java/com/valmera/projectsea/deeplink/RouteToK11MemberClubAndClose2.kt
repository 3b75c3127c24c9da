/*
 * Callback that opens the K11 membership page on its member club tab, then closes the deep link
 * activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

class RouteToK11MemberClubAndClose2(private val activity: DeepLinkProcessActivity) : () -> Unit {
    override fun invoke() {
        // Builds the same K11 bundle as RouteToK11MemberClubAndClose; only the mall code comes
        // from the activity's bundle.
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
        // Closing comes second, after the page request has been made.
        activity.close()
    }
}
