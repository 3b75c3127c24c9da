/*
 * Handles navigation for the contact-us activity: it picks the first fragment from the endpoint
 * and opens web view pages. Each function is an extension on a BaseBindingActivity with
 * ActivityContactUsBinding, so it can only be called inside that activity.
 */
package com.valmera.projectsea.contactus

import com.valmera.projectsea.base.bundle.contactus.ContactUsEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.contactus.al.ContactUsALFragment
import com.valmera.projectsea.contactus.databinding.ActivityContactUsBinding
import com.valmera.projectsea.contactus.main.ContactUsFragment

object ContactUsRoutine : BaseBindingActivityRoutine<ActivityContactUsBinding>() {

    /**
     * The base routine places fragments into the view this id points to, the fcContainer from the
     * binding.
     */
    override fun BaseBindingActivity<ActivityContactUsBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityContactUsBinding>.setupMainDefaultPage(
        endPoint: ContactUsEndPoint
    ) {
        // Only the AL endpoint gets ContactUsALFragment; every other endpoint falls through to
        // ContactUsFragment, which goes through replaceFragmentByTag instead.
        if (endPoint == ContactUsEndPoint.AL) {
            replaceFragmentContainer(
                ContactUsALFragment.create()
            )
        } else {
            replaceFragmentByTag(
                ContactUsFragment.create()
            )
        }
    }

    fun BaseBindingActivity<ActivityContactUsBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // The page code is always WEBVIEW here, and the last argument is always false.
        val bundle = WebViewBundle(
            appStyle,
            mallCode,
            PageCode.WEBVIEW,
            argument,
            false,
        )
        // Hands the bundle to the base routine, which performs the actual navigation.
        routeToPage(bundle)
    }

}
