/*
 * Shows the buyer FAQ in an in-app web view with an AL-styled action bar. Both the system back
 * press and the toolbar's left action pop this fragment from BuyerActivity. webPageModel links the
 * web view's listener to the fragment. Route events go to routeToPage, and loading start and stop
 * go to viewModel. The action bar and web page models are computed getters, so every read builds a
 * new object.
 */
package com.valmera.projectsea.buyer.al.verification.landing.faq

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.inappwebview.model.ui.BaseOneAppInAppWebPageFragment
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.R

class ALBuyerFAQFragment : BaseOneAppInAppWebPageFragment() {
    override val screenCategoryPageId: String = "al-buyer"
    override val screenName: String = "al-buyer-verify-faq"
    override val appStyle: AppStyle get() = AppStyle.AL
    /**
     * Always reports the back press as handled, even when the host is not a BuyerActivity and the
     * safe cast leaves nothing popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        ((requireActivity() as? BuyerActivity))?.popFragment()
        return true
    }

    /**
     * The toolbar's left action reuses onFragmentBackPressed, so both back paths behave the same.
     */
    override val actionbarModel get() = OneAppActionBarDisplayModel(
        leftAction = {
            this.onFragmentBackPressed()
        },
        title = getAppString("v4_al_buyer_verify_faq_header"),
    )

    override val actionbarThemeModel get() = OneAppActionBarThemeModel(
        titleFont = Style2.heading3,
        leftImage = AssetFile.Image("K11oneapp_gen_back"),
        backgroundColor = R.color.common_white_100,
        actionBarBottomDividerColor = R.color.al_blue_6
    )

    /**
     * Each read creates a new listener and takes dialogManager() at that moment.
     */
    override val webPageModel: OneAppInAppWebPageModel get() {
        return OneAppInAppWebPageModel(
            OneAppInAppWebPage.ALBuyerFAQ(),
            object : OneAppInAppWebView.OneAppInAppWebListener {
                // Routing is delegated to the fragment, not handled inside the web view.
                override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                    this@ALBuyerFAQFragment.routeToPage(anyPageAppBundle)
                }

                override fun stopLoading() {
                    // Loading state from the web page goes through the fragment's viewModel, so
                    // the spinner follows page loads.
                    viewModel.stopLoading()
                }

                override fun startLoading() {
                    viewModel.startLoading()
                }
            },
            dialogManager = this.dialogManager()
        )
    }

    override val screenLocation: String get() = AppStyle.AL.screenLocation
    companion object {
        /**
         * Takes no arguments, so every instance opens the same FAQ page.
         */
        fun create(): ALBuyerFAQFragment =
            ALBuyerFAQFragment()
    }
}
