/*
 * Shows a terms-and-conditions document for a buyer's review submission, then moves on to the
 * agreement step. The argument bundle decides which viewer is used. For a PDF link, the view model
 * writes the file to storage, and the URI it publishes is rendered in pdfView. Any other link is
 * loaded into the embedded web view. When either viewer reaches the end of the document, it calls
 * viewModel.updateButtonStatus. The next button passes the plan id and consent on to the agreement
 * screen, and back pops this fragment from BuyerActivity.
 */
package com.valmera.projectsea.buyer.al.submitreview.tnc

import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.github.barteksc.pdfviewer.link.DefaultLinkHandler
import com.github.barteksc.pdfviewer.util.FitPolicy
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
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.buyer.BuyerActivity
import com.valmera.projectsea.buyer.BuyerRoutine
import com.valmera.projectsea.buyer.R
import com.valmera.projectsea.buyer.al.submitreview.SubmitReviewRoutine
import com.valmera.projectsea.buyer.al.submitreview.agreement.ALBuyerSubmitReviewFormAgreementBundle
import com.valmera.projectsea.buyer.al.submitreview.tnc.viewmodel.ALBuyerSubmitReviewFormTNCViewModel
import com.valmera.projectsea.buyer.databinding.FragmentAlBuyerSubmitReviewFormTncBinding
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import timber.log.Timber

class ALBuyerSubmitReviewFormTNCFragment :
    BaseFragment<FragmentAlBuyerSubmitReviewFormTncBinding>() {
    override val screenCategoryPageId: String
        get() = "al-buyer"
    override val screenLocation: String
        get() = AppStyle.AL.screenLocation
    override val screenName: String
        get() = "al-buyer-mortgage-apply-accepttc"

    override fun layout(): Int = R.layout.fragment_al_buyer_submit_review_form_tnc

    /**
     * Read from the arguments on first access. toBundle throws if the arguments or the parcelable
     * are absent, so the fragment must be built through create before the view model, binding or
     * afterView touch it.
     */
    private val tncBundle: ALBuyerSubmitReviewFormTNCBundle by lazy { toBundle(arguments) }

    /**
     * Koin hands the same tnc bundle to the view model, so creating the view model also depends on
     * the arguments being present.
     */
    val viewModel: ALBuyerSubmitReviewFormTNCViewModel by viewModel {
        parametersOf(
            tncBundle
        )
    }

    private val actionbarThemeModel: OneAppActionBarThemeModel by lazy {
        OneAppActionBarThemeModel(
            titleStyle = Style2.heading3,
            backIcon = AssetFile.Image("K11oneapp_al_back"),
            backgroundColorRes = R.color.common_white_100,
            contentColorRes = R.color.al_blue_6
        )
    }

    /**
     * The action bar's left button goes to the same handler as a system back press, which pops
     * this fragment.
     */
    private val actionbarModel: OneAppActionBarDisplayModel by lazy {
        OneAppActionBarDisplayModel(
            title = getAppString("v4_al_buyer_mortgage_apply_acceptTc_header"),
            leftButtonAction = ::onFragmentBackPressed
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = actionbarThemeModel
        binding.actionbarModel = actionbarModel
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
        binding.vm = viewModel
        // The same isPdfExtension test in afterView picks which viewer gets loaded, so this flag
        // and that branch must stay in step.
        binding.isPDFLink = tncBundle.mortgageTNC.isPdfExtension()
        return view
    }

    /**
     * Called only from afterView, and only when the link is not a PDF.
     */
    private fun loadWebView() {

        WebViewManager.loadUrl(
            webView = binding.webView,
            url = tncBundle.mortgageTNC,
            webViewCallBack = object : WebViewCallBack {
                override fun onPageFinish() {
                    super.onPageFinish()
                }

                // A redirect from the terms page opens a separate web view screen through
                // BuyerRoutine instead of navigating inside the embedded view.
                override fun onRedirectUrl(url: String) {
                    openWebView(url)
                }
            }
        )

        // Fires when the web view reaches its end. It is the non-PDF counterpart of the
        // positionOffset check in observe, and both call updateButtonStatus.
        binding.webView.onBottomReached = {
            Timber.e("TEST, onBottomReached")
            viewModel.updateButtonStatus()
        }

    }

    /**
     * Each URI emitted after writePDFtoStorage rebuilds pdfView from that local file. Pages are
     * fitted to the view width with 10 spacing between them, and scrolling is continuous, without
     * page snapping or flinging.
     */
    override fun observe() {
        super.observe()
        viewModel.pdfUriLiveData.observe(
            this,
            resolve(AppStyle.AL) { uri: Uri ->

                binding.pdfView.fromUri(uri)
                    .enableAnnotationRendering(true)
                    .enableAntialiasing(true)
                    .spacing(10)
                    .autoSpacing(false)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .fitEachPage(false)
                    .pageSnap(false)
                    .pageFling(false)
                    .nightMode(false)
                    .onPageError { page, t ->
                        Timber.e("[debug] error page : $page")
                        // Page render errors are only logged, so a failed page still leaves the
                        // rest of the document loaded.
                        t.printStackTrace()
                    }
                    .onPageChange { page, pageCount ->
                        Timber.d("page, $page, pageCount:$pageCount")
                    }
                    .onPageScroll { page, positionOffset ->
                        Timber.d("page, $page, positionOffset:$positionOffset")
                        // Scrolled to the very end of the document
                        if (positionOffset == 1.0f) {
                            // The check uses exact float equality, so only an offset of exactly
                            // 1.0f counts as reaching the end.
                            viewModel.updateButtonStatus()
                        }
                    }
                    .linkHandler(DefaultLinkHandler(binding.pdfView))
                    .load()
            })
    }

    /**
     * Runs after onCreateView has bound the view model, so the PDF write or web load started here
     * already has its observers and binding in place.
     */
    override fun afterView() {
        super.afterView()
        binding.btnNext.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                (requireActivity() as? BuyerActivity)?.run {
                    // Only planId and the consent are forwarded to the agreement step; the terms
                    // link itself is not passed on.
                    with(SubmitReviewRoutine) { goToSubmitReviewAgreement(
                        bundle = ALBuyerSubmitReviewFormAgreementBundle(
                            planId = tncBundle.planId,
                            mortgageTNCConsent = tncBundle.mortgageTNCConsent
                        )
                    ) }
                }
            }

        })
        // The same bundle link drives both paths. A PDF is handed to the view model, and its
        // result arrives through pdfUriLiveData in observe; any other link loads directly.
        if (tncBundle.mortgageTNC.isPdfExtension()) {
            viewModel.writePDFtoStorage(tncBundle.mortgageTNC)
        } else
            loadWebView()
    }

    /**
     * Only onRedirectUrl calls this, without a title, so the opened screen always gets the empty
     * default title.
     */
    private fun openWebView(url: String, title: String = "") {
        (requireActivity() as? BuyerActivity)?.run {
            with(BuyerRoutine) { goToWebView(
                appStyle = AppStyle.AL,
                mallCode = MallCode.Empty,
                argument = WebViewFragmentArgument(
                    theme = getWebViewTheme(
                        AppStyle.AL,
                        WebViewType.WITH_CONTROLLER_AND_HEADER
                    ),
                    navStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                )
            ) }
        }
    }

    companion object {
        fun create(bundle: ALBuyerSubmitReviewFormTNCBundle) =
            ALBuyerSubmitReviewFormTNCFragment().apply {
                // This key must equal the literal used in toBundle, or every read of the arguments
                // will throw.
                val bundleKey: String = "BUNDLE_SUBMIT_TNC"
                arguments = bundleOf(bundleKey to bundle)
            }

        /**
         * Null arguments or a missing entry both end in a plain Exception with the message
         * "Missing Argument".
         */
        fun toBundle(bundle: Bundle?): ALBuyerSubmitReviewFormTNCBundle {
            return bundle?.getParcelable<ALBuyerSubmitReviewFormTNCBundle>(
                "BUNDLE_SUBMIT_TNC"
            )
                ?: throw Exception("Missing Argument")
        }
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? BuyerActivity)?.popFragment()
        // Reports the back press as handled even when the host is not a BuyerActivity and nothing
        // was popped.
        return true
    }

}
