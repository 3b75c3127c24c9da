/*
 * Shows the member gift FAQ as an in-app web page under a themed action bar, with a loading
 * indicator on top. The web view's listener passes route events to the base fragment's routing and
 * loading events to the FAQ view model. That view model's loading and error LiveData are observed
 * back here. Both the action bar's back icon and system back use one handler, which either closes
 * the redeem flow or pops a single fragment.
 */
package com.valmera.projectsea.redeem.al.redeemable.landingfaq

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.redeem.RedeemEndPoint
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebPageModel
import com.valmera.projectsea.base.ui.inappwebview.OneAppInAppWebView
import com.valmera.projectsea.base.ui.inappwebview.model.OneAppInAppWebPage
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.redeem.R
import com.valmera.projectsea.redeem.RedeemActivity
import com.valmera.projectsea.redeem.RedeemRoutine
import com.valmera.projectsea.redeem.base.BaseRedeemFragment
import com.valmera.projectsea.redeem.databinding.FragmentRedeemableLandingFaqAlBinding
import org.koin.android.viewmodel.ext.android.viewModel

class RedeemableLandingFAQALFragment : BaseRedeemFragment<FragmentRedeemableLandingFaqAlBinding>() {
    companion object {
        fun create(): RedeemableLandingFAQALFragment =
                RedeemableLandingFAQALFragment()
    }

    override fun layout(): Int = R.layout.fragment_redeemable_landing_faq_al

    /**
     * These screen identifiers override members that BaseRedeemFragment declares, so the base
     * class sets the category, location and name of this screen.
     */
    override val screenCategoryPageId: String
        get() = "al-member"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-member-gift-redeemable-set-faq"
    /**
     * Koin's viewModel() delegate provides a view model tied to this fragment's lifecycle, so it
     * lives through configuration changes.
     */
    private val faqViewModel: RedeemableLandingFAQALViewModel by viewModel()

    /**
     * It is lazy, so the theme is built once, on first access in onCreateView.
     */
    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
                style = Style2.heading3,
                iconLeft = AssetFile.Image("K11oneapp_al_back"),
                colorBg = R.color.common_white_100,
                colorText = R.color.al_blue_6,
        )
    }

    /**
     * The title string is resolved on first access. The left icon calls onFragmentBackPressed, so
     * tapping it works the same way as the system back button.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
                title = "v4_al_member_gift_redeemable_set_faq_header".getAppString(),
                onClickIconLeft = {
                    onFragmentBackPressed()
                }
        )
    }

    override fun observe() {
        super.observe()
        // Errors go through resolve with the AL style and an empty callback, so nothing else
        // happens here after the error is handled.
        faqViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.AL) { })
        // The true and false values come from the web view listener's startLoading and stopLoading
        // calls, which pass through faqViewModel.
        faqViewModel.loadingLiveData.observe(viewLifecycleOwner) {
            if (it) {
                binding.vLoading.show()
            } else {
                binding.vLoading.dismiss()
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        // The binding is written only after super.onCreateView has returned the view, which is
        // where the base fragment sets up the binding.
        binding.loadingModel = OneAppLoadingDisplayModel(
                loadingSize = OneAppLoadingSize.size72x72,
                loadingType = OneAppLoadingType.Light
        )
        binding.vm = faqViewModel
        binding.actionbarModel = actionbarModel
        binding.actionbarThemeModel = actionbarThemeModel
        return view
    }

    override fun afterView() {
        super.afterView()
        // The web page model is assigned in afterView, after the binding has its view model and
        // action bar models.
        binding.webPageModelFAQ = OneAppInAppWebPageModel(
                type = OneAppInAppWebPage.ALGiftFAQ(),
                listener = object : OneAppInAppWebView.OneAppInAppWebListener {
                    override fun onRoutePageEvent(anyPageAppBundle: AnyPageAppBundle) {
                        routeToPage(anyPageAppBundle)
                    }

                    override fun startLoading() {
                        faqViewModel.startLoading()
                    }

                    override fun stopLoading() {
                        faqViewModel.stopLoading()
                    }
                },
                dialogManager = dialogManager()
        )
    }

    /**
     * The result depends on how the redeem flow was entered. If the activity bundle's end point is
     * RedeemLanding, the whole screen is closed with the left-in-left-out transition. Any other
     * end point pops just this fragment.
     */
    override fun onFragmentBackPressed(): Boolean {
        val isEndPoint = activityViewModel.bundle.endPoint is RedeemEndPoint.RedeemLanding
        // This is a safe cast: if the host is not a RedeemActivity, neither branch does anything,
        // yet the method still reports that back was handled.
        val activity = requireActivity() as? RedeemActivity
        if (isEndPoint) {
            activity?.let {
                with(RedeemRoutine) { it.gotoClose(NavigationEnterStyle.LeftInLeftOut) }
            }
        } else {
            activity?.popFragment()
        }
        // Returning true tells the caller that back was handled here in every case.
        return true
    }
}
