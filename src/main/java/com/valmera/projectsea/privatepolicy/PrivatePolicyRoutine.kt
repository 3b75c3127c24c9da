/*
 * Collects navigation steps for the private policy activity as extension functions on its binding
 * activity, used inside with(PrivatePolicyRoutine) so the activity is the receiver. close finishes
 * the activity and plays the exit animation for the given enter style, goToWebView routes to a web
 * view page, and setupMainDefaultPage places PrivatePolicyFragment.
 */
package com.valmera.projectsea.privatepolicy

import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.privatepolicy.base.BaseRoutine
import com.valmera.projectsea.privatepolicy.databinding.ActivityPrivatePolicyBinding
import com.valmera.projectsea.privatepolicy.main.PrivatePolicyFragment

object PrivatePolicyRoutine : BaseRoutine() {

    fun BaseBindingActivity<ActivityPrivatePolicyBinding>.close(enterStyle: NavigationEnterStyle?) {
        finish()
        navigateExitAnimation(enterStyle)
    }

    fun BaseBindingActivity<ActivityPrivatePolicyBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // Wraps the style, mall and caller's argument in a WebViewBundle tagged PageCode.WEBVIEW
        // and passes it to routeToPage.
        routeToPage(
            WebViewBundle(
                appStyle, mallCode,
                PageCode.WEBVIEW,
                argument
            )
        )
    }

    fun BaseBindingActivity<ActivityPrivatePolicyBinding>.setupMainDefaultPage() {
        // Called from PrivatePolicyActivity.setupLayout after super.setupLayout().
        replaceFragmentByTag(
            PrivatePolicyFragment.create()
        )
    }

}
