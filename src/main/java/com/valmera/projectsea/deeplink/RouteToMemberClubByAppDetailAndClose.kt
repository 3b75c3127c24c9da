/*
 * Callback that picks the AL or K11 membership page from the global application detail, routes
 * there on the member club tab and then closes the deep link activity. The decision is made at
 * invoke time, not at construction, so it reflects the value held in GlobalOneAppData when the
 * callback fires.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

class RouteToMemberClubByAppDetailAndClose(private val activity: DeepLinkProcessActivity) :
    () -> Unit {
    override fun invoke() {
        // Only AL selects the AL bundle; any other value, such as K11, falls through to else and
        // gets the K11 style, page code and club.
        val bundle = when (GlobalOneAppData.appApplicationDetail.appApplication) {
            AppApplication.AL -> HomeBundle(
                appStyle = AppStyle.AL,
                mallCode = activity.bundle.mallCode,
                pageCode = PageCode.AL_MEMBERSHIP,
                endPoint = HomeEndPoint.GotoTabMemberClub(
                    targetMemberClub = MemberClubEndPoint.AL()
                )
            )
            else -> HomeBundle(
                appStyle = AppStyle.K11,
                mallCode = activity.bundle.mallCode,
                pageCode = PageCode.K11_MEMBERSHIP,
                endPoint = HomeEndPoint.GotoTabMemberClub(
                    targetMemberClub = MemberClubEndPoint.K11()
                )
            )
        }

        // Both branches keep the mall code from the activity's bundle.
        activity.routeToPage(bundle)
        // Closing follows routing, as in the other AndClose callbacks.
        activity.close()
    }
}
