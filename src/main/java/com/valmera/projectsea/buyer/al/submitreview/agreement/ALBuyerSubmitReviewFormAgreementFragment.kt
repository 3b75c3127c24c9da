/*
 * Shows a terms-and-conditions agreement screen. The consent HTML and a plan id arrive in a
 * parcelable bundle stored in the fragment arguments, and the HTML is rendered into the layout's
 * web view. Links tapped inside that content open a separate in-app web view screen. The next
 * button sends the plan id back as a fragment result and then pops back to the application form
 * fragment. Instances must be built through create so that toBundle later finds the argument under
 * the key it expects.
 */
package com.valmera.projectsea.buyer.al.submitreview.agreement

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.submitreview.ALBuyerSubmitReviewFormMyApplicationFragment
import com.valmera.projectsea.buyer.al.submitreview.agreement.viewmodel.ALBuyerSubmitReviewFormAgreementViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewFormAgreementBinding
import org.koin.android.viewmodel.ext.android.viewModel

class ALBuyerSubmitReviewFormAgreementFragment : BaseFragment<FragmentAlBuyerSubmitReviewFormAgreementBinding>() {

    /**
     * Arguments are read lazily on first access of bundle, after create has set them; a fragment
     * made without create throws as soon as bundle is read.
     */
    private val c_bundle = lazy { toBundle(arguments) }
    private val c_viewModel = viewModel<ALBuyerSubmitReviewFormAgreementViewModel>()
    val bundle: ALBuyerSubmitReviewFormAgreementBundle get() = c_bundle.value
    val viewModel: ALBuyerSubmitReviewFormAgreementViewModel get() = c_viewModel.value

    private val c_actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_mortgage_apply_acceptTc_header"),
            backClick = ::onFragmentBackPressed
        )
    }
    private val c_actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIconImage = AssetFile.Image("K11oneapp_al_back"),
            titleIconBg = R.color.common_white_100,
            titleTextColor = R.color.al_blue_6
        )
    }

    companion object {

        /**
         * Stores the bundle under the same key that toBundle reads, so the two strings must stay
         * identical.
         */
        fun create(bundle: ALBuyerSubmitReviewFormAgreementBundle): ALBuyerSubmitReviewFormAgreementFragment {
            return ALBuyerSubmitReviewFormAgreementFragment().apply {
                arguments = bundleOf("BUNDLE_SUBMIT_AGREEMENT" to bundle)
            }
        }

        /**
         * Throws "Missing Argument" both when the Bundle is null and when it lacks the key or
         * holds no parcelable there.
         */
        fun toBundle(fromBundle: Bundle?): ALBuyerSubmitReviewFormAgreementBundle {
            return fromBundle?.getParcelable<ALBuyerSubmitReviewFormAgreementBundle>(
                "BUNDLE_SUBMIT_AGREEMENT"
            )
                ?: throw Exception("Missing Argument")
        }
    }

    override fun layout(): Int {
        return R.layout.fragment_al_buyer_submit_review_form_agreement
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding variables are assigned only after super.onCreateView returns, so binding is
        // already available inside this block.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.apply {
                actionbarThemeModel = c_actionbarThemeModel
                actionbarModel = c_actionbarModel
                btnThemeModel =
                    OneAppButtonThemeModel.getThemeModel(
                        AppStyle.AL
                    )
                vm = viewModel
            }
        }
    }

    override fun afterView() {
        super.afterView()
        binding.btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // The receiving side must read this exact key to get the plan id the user agreed
                // to.
                val result = bundleOf(
                    "RESULT_READ_TNC_PLAN_ID" to bundle.planId
                )
                // The same simple class name serves as both the result request key and the
                // back-stack tag, and the result is set before the pop. Both steps are skipped
                // silently if the host is not a BuyerActivity.
                ALBuyerSubmitReviewFormMyApplicationFragment::class.java.simpleName.also { tag ->
                    setFragmentResult(tag, result)
                    (requireActivity() as? BuyerActivity)?.popFragment(tag)
                }
            }
        })
        // Content loads after the button listener is wired, once the view and binding exist.
        loadTncContent()
    }

    private fun loadTncContent() {
        WebViewManager.loadHtmlWithContentReplacement(
            binding.webView,
            htmlContent = bundle.mortgageTNCConsent,
            callBack = object : WebViewCallBack {
                // Redirected URLs open on a new web view screen rather than replacing the
                // agreement content.
                override fun onRedirectUrl(url: String) {
                    openWebView(url)
                }
            })
    }

    private fun openWebView(url: String, title: String = "") {
        // One type value feeds both the theme lookup and the argument, keeping the header style
        // and web view behaviour consistent.
        val type: WebViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        // Does nothing when the fragment is hosted by any other activity.
        val activity = requireActivity() as? BuyerActivity ?: return
        with(BuyerRoutine) { activity.goToWebView(
            appStyle = AppStyle.AL,
            mallCode = MallCode.Empty,
            argument = WebViewFragmentArgument(
                theme = AppStyle.AL.getWebViewTheme(type),
                animation = NavigationEnterStyle.LeftInLeftOut,
                url = url,
                title = title,
                type = type
            )
        ) }
    }

    /**
     * Always reports the back press as handled, even when the host is not a BuyerActivity and
     * nothing gets popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        return true
    }
}
