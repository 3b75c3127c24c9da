/*
 * Shows a mortgage-application terms page in a web view and keeps the agreement checkbox dimmed
 * and unclickable until the view model reports that the page bottom was reached. When the view
 * model's button event fires, agreement is saved in local storage and the user moves on to the
 * one-click application landing. Arguments are parsed lazily from the fragment's Bundle and handed
 * to the Koin view model. afterView binds display models and wires the text and web view, while
 * observe reacts to the view model's LiveData. Links in the page and in the agreement text open a
 * separate web view screen.
 */
package com.valmera.projectsea.buyer.al.mortgageapplication.tnc.ui

import android.os.Bundle
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.getResColor
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.utils.toClickableSpan
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.localdata.helper.MortgageLocalStorageHelper
import com.valmera.projectsea.buyer.al.mortgageapplication.tnc.viewmodel.ALMortgageApplicationTncViewModel
import com.valmera.projectsea.buyer.al.oneclickapplication.OneClickApplicationRoutine
import com.valmera.projectsea.buyer.al.oneclickapplication.landing.OneClickApplicationLandingBundle
import com.valmera.projectsea.buyer.databinding.FragmentAlMortgageApplicationTncBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALMortgageApplicationTncFragment : BaseFragment<FragmentAlMortgageApplicationTncBinding>() {

    /**
     * Parsed on first access, which happens when the view model is created or when setup reads it;
     * missing arguments throw here.
     */
    private val bundle by lazy {
        toBundle(arguments)
    }

    /**
     * The view model is built with the parsed bundle as its Koin parameter, so it sees the same
     * serial number and URLs as this fragment.
     */
    private val viewModel: ALMortgageApplicationTncViewModel by viewModel {
        parametersOf(bundle)
    }

    /**
     * The cast yields null when the host is not a BuyerActivity, and then nothing opens; the title
     * is empty unless a caller passes one.
     */
    private fun openWebView(url: String, title: String = "") {
        val type = WebViewType.WITH_CONTROLLER_AND_HEADER

        val activity = requireActivity() as? BuyerActivity
        activity?.let {
            with(BuyerRoutine) { it.goToWebView(AppStyle.AL,
                MallCode.Empty, WebViewFragmentArgument(
                    webViewTheme = AppStyle.AL.getWebViewTheme(type),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = type
                )
            ) }
        }
    }

    private fun setupWebView() {
        // Redirects inside the terms page are not followed in place: each redirected URL is opened
        // as a new web view screen.
        WebViewManager.loadUrl(binding.webView, bundle.tncUrl, webViewCallBack = object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                openWebView(url)
            }
        })

        // The web view calls this once the user scrolls to the end; the view model's
        // isBottomReach, observed below, then enables the checkbox.
        binding.webView.onBottomReached = {
            Timber.e("TEST, onBottomReached")
            viewModel.onBottomReached()
        }

    }

    /**
     * Binds the view model and the action bar and button theme models to the layout before the
     * agreement text and the web view are wired.
     */
    override fun afterView() {
        binding.vm = viewModel
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickBack = {
                requireActivity().onBackPressed()
            },
            title = getAppString("v4_al_buyer_mortgage_apply_tc_header")
        )

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            Style2.heading3,
            AssetFile.Image("K11oneapp_al_back"),
            null,
            null,
            R.color.common_white_100,
            R.color.al_blue_6
        )

        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)

        setupAgreementText()
        setupWebView()
    }

    override val screenCategoryPageId: String
        get() = "al-buyer"

    override val screenLocation: String
        get() = AppStyle.AL.screenLocation

    override val screenName: String
        get() = "al-buyer-mortgage-apply-tc"

    private fun setupAgreementText() {
        // Without LinkMovementMethod the TextView ignores taps on the clickable span, so the
        // privacy link would not respond.
        binding.tvAgreement.movementMethod = LinkMovementMethod.getInstance()

        binding.tvAgreement.text = getAppString("v4_al_buyer_mortgage_apply_tc_checkbox_tnc").toClickableSpan(
            getAppString("v4_al_buyer_mortgage_apply_tc_checkbox_tnc_highlight"),
            object : ClickableSpan() {
                // Taps on the highlighted part open bundle.picsUrl, a separate URL from the terms
                // page in bundle.tncUrl.
                override fun onClick(widget: View) {
                    val url = bundle.picsUrl
                    openWebView(url)
                }

                // Overrides the default link look: brown text and no underline.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.color = getResColor(requireContext(), R.color.al_brown_6)
                    ds.isUnderlineText = false
                }
            }
        )
    }

    override fun layout(): Int {
        return R.layout.fragment_al_mortgage_application_tnc
    }

    override fun observe() {
        viewModel.isBottomReach.observe(viewLifecycleOwner) {
            // A null emission throws at the !!; false keeps the checkbox unclickable and both
            // views at 0.2 alpha, true restores full opacity.
            binding.ivCheckBox.isClickable = it!!
            if (it) {
                binding.ivCheckBox.alpha = 1f
                binding.tvAgreement.alpha = 1f
            } else {
                binding.ivCheckBox.alpha = 0.2f
                binding.tvAgreement.alpha = 0.2f
            }
        }

        // If serialNo is not an integer, for example "A12", the observer returns early, so nothing
        // is stored and no navigation happens.
        viewModel.buttonClickLiveData.observe(viewLifecycleOwner) {
            // Change in local storage
            MortgageLocalStorageHelper.setIsAgreedTnc(bundle.serialNo.toIntOrNull() ?: return@observe, true)
            val navigationBundle = OneClickApplicationLandingBundle(
                serialNo = bundle.serialNo,
                propertyCode = bundle.propertyCode,
                propertyName = bundle.propertyName,
            )
            // The host is cast directly here, so an activity other than BuyerActivity throws a
            // ClassCastException.
            with(OneClickApplicationRoutine) { (requireActivity() as BuyerActivity).goToOneClickApplicationLanding(
                navigationBundle
            ) }
        }
    }

    companion object {
        /**
         * Stores the bundle under the same key that toBundle reads back.
         */
        fun create(bundle: ALMortgageApplicationTncBundle): ALMortgageApplicationTncFragment {
            return ALMortgageApplicationTncFragment().apply {
                arguments = bundleOf(
                    "BUNDLE_AL_MORTGAGE_APPLICATION_TNC" to bundle
                )
            }
        }

        /**
         * A null Bundle or a missing key throws Exception("Missing argument") rather than
         * returning a default.
         */
        fun toBundle(bundle: Bundle?): ALMortgageApplicationTncBundle {
            return bundle?.getParcelable("BUNDLE_AL_MORTGAGE_APPLICATION_TNC")
                ?: throw Exception("Missing argument")
        }
    }

}
