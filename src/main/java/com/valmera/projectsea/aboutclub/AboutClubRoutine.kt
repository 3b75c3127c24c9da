/*
 * Holds the navigation steps of the about-club activity as extension functions on that activity.
 * setupMainDefaultPage decides whether a first screen is shown at all, and showStyledFragment then
 * picks the fragment for the app style. The other two steps leave the screen, either by closing it
 * with an exit animation or by routing to a web view page.
 */
package com.valmera.projectsea.aboutclub

import com.valmera.projectsea.aboutclub.al.AboutNewWorldClubMainFragment
import com.valmera.projectsea.aboutclub.base.BaseRoutine
import com.valmera.projectsea.aboutclub.databinding.ActivityAboutClubBinding
import com.valmera.projectsea.aboutclub.kdp_new.AboutKDollarProgramListFragment
import com.valmera.projectsea.base.bundle.aboutclub.AboutClubEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation

object AboutClubRoutine : BaseRoutine() {
    fun BaseBindingActivity<ActivityAboutClubBinding>.showStyledFragment(
        appStyle: AppStyle
    ) {
        // Only the KDP and AL styles have a fragment here; any other style throws, so callers must
        // pass one of these two.
        when (appStyle) {
            AppStyle.KDP -> replaceFragmentByTag(AboutKDollarProgramListFragment.create())
            AppStyle.AL -> replaceFragmentByTag(AboutNewWorldClubMainFragment.create())
            else -> throw Exception("not implement")
        }
    }

    fun BaseBindingActivity<ActivityAboutClubBinding>.close(
        enterStyle: NavigationEnterStyle?
    ) {
        // The activity is finished first and the exit animation requested afterwards, with the
        // given style passed on unchanged, null included.
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityAboutClubBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // The argument is wrapped in a web view bundle whose page code is always WEBVIEW, keeping
        // the caller's style and mall code.
        this.routeToPage(
            WebViewBundle(
                appStyle = appStyle,
                mallCode = mallCode,
                pageCode = PageCode.WEBVIEW,
                fragmentArgument = argument
            )
        )
    }

    fun BaseBindingActivity<ActivityAboutClubBinding>.setupMainDefaultPage(
        appStyle: AppStyle,
        endPoint: AboutClubEndPoint
    ) {
        // For any end point other than Main, this call shows no fragment.
        if (endPoint is AboutClubEndPoint.Main) {
            showStyledFragment(appStyle)
        }
    }
}
