/*
 * Extension functions on the start-app binding activity that choose which start fragment to show,
 * close the screen and open a web view. They live in an object extending BaseStartAppRoutine and
 * need the activity as receiver, so callers bring them into scope with with(TandCStartAppRoutine),
 * as the activity does.
 */
package com.valmera.projectsea.tandc

import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppApplication
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.tandc.base.BaseStartAppRoutine
import com.valmera.projectsea.tandc.databinding.ActivityTandcStartappBinding
import com.valmera.projectsea.tandc.startapp.al.TandCStartAppALFragment
import com.valmera.projectsea.tandc.startapp.k11.TandCStartAppK11Fragment

object TandCStartAppRoutine : BaseStartAppRoutine() {
    fun BaseBindingActivity<ActivityTandcStartappBinding>.setupMainDefaultPage(
        appApplication: AppApplication
    ) {
        // Only AL gets the AL start page. K11 and every other value fall back to the K11 page.
        when (appApplication) {
            AppApplication.K11 -> showK11StartPage()
            AppApplication.AL -> showALStartPage()
            else -> showK11StartPage()
        }
    }

    private fun BaseBindingActivity<ActivityTandcStartappBinding>.showALStartPage() {
        replaceFragmentByTag(TandCStartAppALFragment.create())
    }

    private fun BaseBindingActivity<ActivityTandcStartappBinding>.showK11StartPage() {
        replaceFragmentByTag(TandCStartAppK11Fragment.create())
    }

    /**
     * Finishes the activity, then runs navigateExitAnimation with the given style, which may be
     * null.
     */
    fun BaseBindingActivity<ActivityTandcStartappBinding>.close(enterStyle: NavigationEnterStyle?) {
        finish()
        navigateExitAnimation(enterStyle)
    }


    /**
     * Always routes with PageCode.WEBVIEW, while the style, mall code and argument come from the
     * caller.
     */
    fun BaseBindingActivity<ActivityTandcStartappBinding>.goToWebView(appStyle: AppStyle, mallCode: MallCode, argument: WebViewFragmentArgument) {
        routeToPage(
            WebViewBundle(
                appStyle = appStyle,
                mallCode = mallCode,
                pageCode = PageCode.WEBVIEW,
                argument = argument
            )
        )
    }

}
