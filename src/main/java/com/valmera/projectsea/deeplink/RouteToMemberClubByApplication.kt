/*
 * Callback that opens a caller-chosen page on the member club tab matching the current
 * application, keeping the activity's style and mall code. Unlike the AndClose callbacks it does
 * not close the activity afterwards.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.PageCode

class RouteToMemberClubByApplication(
    private val activity: DeepLinkProcessActivity,
    private val pageCode: PageCode
) :
    () -> Unit {
    override fun invoke() {
        // Used as an expression with no else, so the when must cover every AppApplication value;
        // adding a value stops this line from compiling until a branch is added.
        val memberClubEndPoint = when (AppApplication.appApplication) {
            AppApplication.K11 -> MemberClubEndPoint.K11()
            AppApplication.AL -> MemberClubEndPoint.AL()
        }
        // Routing is the last step: the activity stays open after the page is requested.
        activity.routeToPage(
            HomeBundle(
                appStyle = activity.bundle.appStyle,
                mallCode = activity.bundle.mallCode,
                pageCode = pageCode,
                endPoint = HomeEndPoint.GotoTabMemberClub(
                    targetMemberClub = memberClubEndPoint
                )
            )
        )
    }
}
