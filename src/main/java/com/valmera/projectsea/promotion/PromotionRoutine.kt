/*
 * Routes the promotion activity between its pages. It chooses the starting page from the endpoint
 * and app style, and opens web view pages. Only the KDP style leads to a landing, list or detail
 * page, and every other style leaves the container untouched. With KDPPromotionRoutine in scope,
 * its extension functions handle the list and detail navigation.
 */
package com.valmera.projectsea.promotion

import com.valmera.projectsea.base.bundle.promotion.PromotionEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.promotion.databinding.ActivityPromotionBinding
import com.valmera.projectsea.promotion.kdp.KDPPromotionRoutine
import com.valmera.projectsea.promotion.kdp.detail.KDPPromotionDetailBundle
import com.valmera.projectsea.promotion.kdp.landing.KDPPromotionLandingFragment
import com.valmera.projectsea.promotion.kdp.list.KDPPromotionListBundle

object PromotionRoutine : BaseBindingActivityRoutine<ActivityPromotionBinding>() {

    /**
     * A null or non-KDP style shows nothing.
     */
    fun showLandingPage(activity: BaseBindingActivity<ActivityPromotionBinding>, appStyle: AppStyle?) {
        activity.run {
            when (appStyle) {
                AppStyle.KDP -> replaceFragmentByTag(KDPPromotionLandingFragment.create())
                else -> {
                    // do nothing
                }
            }
        }
    }

    /**
     * Fragments for this activity go into the fcContainer view of its binding.
     */
    override fun BaseBindingActivity<ActivityPromotionBinding>.containerId(): Int = bindings.fcContainer.id

    fun goToWebView(
        activity: BaseBindingActivity<ActivityPromotionBinding>,
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // The page code is always WEBVIEW; only the style, mall and argument vary.
        activity.routeToPage(WebViewBundle(appStyle, mallCode, PageCode.WEBVIEW, argument))
    }

    fun setupMainDefaultPage(activity: BaseBindingActivity<ActivityPromotionBinding>, appStyle: AppStyle, endPoint: PromotionEndPoint) {
        // Any endpoint type other than Landing, Listing or Detail throws an Exception.
        when (endPoint) {
            is PromotionEndPoint.Landing -> showLandingPage(activity, appStyle)
            is PromotionEndPoint.Listing -> {
                when (appStyle) {
                    // with brings KDPPromotionRoutine's extension functions into scope so they can
                    // be called on activity.
                    AppStyle.KDP -> with(KDPPromotionRoutine) {
                        activity.goToKDPPromotionList(
                            KDPPromotionListBundle(endPoint.selectedFilterOption)
                        )
                    }
                    else -> Unit
                }
            }
            is PromotionEndPoint.Detail -> {
                when (appStyle) {
                    AppStyle.KDP -> with(KDPPromotionRoutine) {
                        // The detail page receives only the endpoint's id.
                        activity.goToKDPPromotionDetail(
                            KDPPromotionDetailBundle(endPoint.id)
                        )
                    }
                    else -> Unit
                }
            }
            else -> throw Exception("missing endpoint")
        }
    }

}
