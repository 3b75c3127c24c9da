/*
 * Sends feed items that need sign-in to the phone login page, and passes refresh-driven scroll
 * requests to the home view model. Before navigating, it saves the page to open after login on the
 * fragment. It then routes to a login bundle built from the activity's current app style and mall
 * code.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginBundle
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEndPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginEntryPoint
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.model.PageCode

class ALLoginRouteListener(
    private val fragment: HomeALFragment,
) : HomeFeedContentALAdapter.HomeFeedContentALItemListener {
    override fun routeToALLoginPage(routeAfterLogin: AnyPageAppBundle) {
        // Stored before routeToPage, so the fragment already holds the post-login destination once
        // navigation begins.
        fragment.setLoginRedirectBundle(routeAfterLogin)
        fragment.routeToPage(
            OneLoginBundle(
                fragment.activityViewModel.bundle.appStyle,
                fragment.activityViewModel.bundle.mallCode,
                PageCode.ONE_LOGIN_AL_LOGIN_PHONE,
                OneLoginEntryPoint.Normal(),
                OneLoginEndPoint.LoginPhone(
                    OneLoginPurpose.getOneLoginPurpose(fragment.activityViewModel.bundle.appStyle),
                    canShowIntroPage = true,
                ),
                1115,
            ),
        )
    }

    override fun scrollToTopByRefreshLogic() {
        fragment.homeALViewModel.scrollToTop()
    }
}
