/*
 * Navigation helpers for the Citi point conversion activity. Most are extensions on the activity,
 * so they run with its fragment and routing methods in scope. Screens are swapped into the
 * fcContainer view with replaceFragmentByTag and a left-in-left-out transition.
 * setupMainDefaultContainer maps the launch endpoint to one of these helpers. The add-card bottom
 * sheet is shown from a fragment, and the web view is reached through routeToPage.
 */
package com.valmera.projectsea.kdp_pointconversion_citi

import androidx.fragment.app.Fragment
import com.valmera.projectsea.api.api.kdp.point_conversion.TNCType
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionBundle
import com.valmera.projectsea.base.bundle.kdp_pointconversion_citi.KDPPointConversionEndPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.BaseBindingActivityRoutine
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.kdp_pointconversion_citi.databinding.ActivityKdpPointConversionCitiBinding
import com.valmera.projectsea.kdp_pointconversion_citi.detail.KDPPointConversionDetailBundle
import com.valmera.projectsea.kdp_pointconversion_citi.detail.KDPPointConversionDetailFragment
import com.valmera.projectsea.kdp_pointconversion_citi.listing.KDPPointConversionListingFragment
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.KDPPointConversionPromotionDetailsBundle
import com.valmera.projectsea.kdp_pointconversion_citi.promotion.KDPPointConversionPromotionDetailsFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.CitiPointStepMainKDPFragment
import com.valmera.projectsea.kdp_pointconversion_citi.step.enroll.addcardbottom.CitiPointEnrollKDPAddCardBottomFragment
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.KDPPointConversionTncBundle
import com.valmera.projectsea.kdp_pointconversion_citi.tnc.KDPPointConversionTncFragment

object KDPPointConversionCitiRoutine : BaseBindingActivityRoutine<ActivityKdpPointConversionCitiBinding>() {
    /**
     * Reads the id from the activity's binding, so it is only valid once bindings is available.
     */
    override fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.containerId(): Int =
        bindings.fcContainer.id

    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.setupMainDefaultContainer(
        bundle: KDPPointConversionBundle,
    ) {
        // Each endpoint carries a dataId that becomes the partner id in the target screen's
        // bundle. For example, Detail with dataId 42 opens KDPPointConversionDetailFragment with
        // KDPPointConversionDetailBundle(42). Tnc also turns its raw tncType into a TNCType via
        // TNCType.from.
        when (val endPoint = bundle.endPoint) {
            is KDPPointConversionEndPoint.Listing -> showListing()
            is KDPPointConversionEndPoint.Detail -> goToDetail(endPoint.dataId)
            is KDPPointConversionEndPoint.CitiEnrollment -> goToSetMain(endPoint.dataId)
            is KDPPointConversionEndPoint.PromotionDetail -> goToPromotionDetail(endPoint.dataId)
            is KDPPointConversionEndPoint.Tnc -> goToTnc(endPoint.dataId, TNCType.from(endPoint.tncType))
        }
    }

    /**
     * Opens the listing with no arguments, the only screen here created without a bundle.
     */
    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.showListing() {
        replaceFragmentByTag(
            KDPPointConversionListingFragment.create(),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.goToDetail(
        partnerId: Long
    ) {
        replaceFragmentByTag(
            KDPPointConversionDetailFragment.create(KDPPointConversionDetailBundle(partnerId)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    /**
     * The CitiEnrollment endpoint lands here, opening the step flow for the given partner.
     */
    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.goToSetMain(
        partnerId: Long
    ) {
        replaceFragmentByTag(
            CitiPointStepMainKDPFragment.create(CitiPointStepBundle(partnerId)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.goToPromotionDetail(
        partnerId: Long
    ) {
        replaceFragmentByTag(
            KDPPointConversionPromotionDetailsFragment.create(KDPPointConversionPromotionDetailsBundle(partnerId)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.goToTnc(
        partnerId: Long,
        tncType: TNCType
    ) {
        // Both the partner id and the already converted TNCType travel in the bundle.
        replaceFragmentByTag(
            KDPPointConversionTncFragment.create(KDPPointConversionTncBundle(partnerId, tncType)),
            NavigationEnterStyle.LeftInLeftOut
        )
    }

    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.goToClose(
        enterStyle: NavigationEnterStyle
    ) {
        // The activity is finished first, then the exit animation matching the given enter style
        // is applied.
        finish()
        navigateExitAnimation(enterStyle)
    }

    /**
     * Not an activity extension, so it can be called from any fragment. The sheet is attached to
     * that fragment's child fragment manager with no tag, and each call creates and shows a new
     * sheet.
     */
    fun goToAddCreditCardBottom(fragment: Fragment) {
        val bottomSheet = CitiPointEnrollKDPAddCardBottomFragment.create()
        bottomSheet.show(fragment.childFragmentManager, null)
    }

    fun BaseBindingActivity<ActivityKdpPointConversionCitiBinding>.goToWebView(
        appStyle: AppStyle,
        mallCode: MallCode,
        argument: WebViewFragmentArgument
    ) {
        // Leaves this activity's container and routes to a separate page, with PageCode.WEBVIEW
        // fixed and the caller's style, mall code and argument passed through.
        routeToPage(
            WebViewBundle(
                appStyle,
                mallCode,
                PageCode.WEBVIEW,
                argument
            )
        )
    }

}
