/*
 * Sends a deep link to the K11 membership tab on the home screen, using the activity's mall code,
 * and then closes the processing activity.
 */
package com.valmera.projectsea.deeplink

import com.valmera.projectsea.base.bundle.home.HomeBundle
import com.valmera.projectsea.base.bundle.home.HomeEndPoint
import com.valmera.projectsea.base.bundle.home.MemberClubEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode

class HomeMemberClubRedirectAction(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.routeToPage(
            HomeBundle(
                AppStyle.K11,
                activity.bundle.mallCode,
                PageCode.K11_MEMBERSHIP,
                HomeEndPoint.GotoTabMemberClub(MemberClubEndPoint.K11())
            )
        )
        // Closing comes after routing, so the deep link screen finishes only once the home page
        // has been requested.
        activity.close()
    }
}
