/*
 * Shows the parking upload-spending terms inside a web view and then sends the user on to either
 * the receipt-scan tutorial or the receipt scanner. onCreateView fills the binding with display
 * models for the action bar, loading indicator and continue button. afterView then wires the
 * continue button, installs the web view client and asks termViewModel for the terms. The observer
 * in observe puts the returned terms into an HTML template. When the continue button is tapped, a
 * flag read from the view model decides which of the two destinations is used. A screen_view
 * analytics event is logged only when the navigation bundle carries a mall code.
 */
package com.valmera.projectsea.upload_spending.one_parking.term

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.loadHtmlWithContentReplacement
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.upload_spending.R
import com.valmera.projectsea.upload_spending.base.BaseUploadSpendingFragment
import com.valmera.projectsea.upload_spending.databinding.FragmentUploadSpendingOneParkingTermBinding
import com.valmera.projectsea.upload_spending.one_parking.base.tutorial.model.TutorialPageEntry
import com.valmera.projectsea.upload_spending.one_parking.scan_receipt.model.UploadSpendingOneParkingScanReceiptBundle
import com.valmera.projectsea.upload_spending.one_parking.term.viewmodel.UploadSpendingOneParkingTermViewModel
import com.valmera.projectsea.upload_spending.one_parking.tutorial.model.UploadSpendingOneParkingTutorialBundle
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.Locale

class UploadSpendingOneParkingTermFragment :
    BaseUploadSpendingFragment<FragmentUploadSpendingOneParkingTermBinding>() {
    /**
     * Koin supplies this view model; it provides the terms and error LiveData and the flag that
     * decides whether the tutorial is skipped.
     */
    private val termViewModel: UploadSpendingOneParkingTermViewModel by viewModel()
    override val screenName: String
        get() = "K11-ParkingV3-UploadSpending-Terms"

    /**
     * Holds the navigation bundle whose parkingMallCode is used for analytics and is passed to
     * both onward destinations.
     */
    private val args: UploadSpendingOneParkingTermFragmentArgs by navArgs()

    private var overrideBackPress = false
    /**
     * Reads the mutable field on each access, so the base class always sees the flag's current
     * value instead of a value captured once.
     */
    override val shouldOverrideBackPress: Boolean
        get() = overrideBackPress

    override fun layout(): Int {
        return R.layout.fragment_upload_spending_one_parking_term
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // The base call runs first because binding is read right after it.
        val view = super.onCreateView(inflater, container, savedInstanceState)

        binding.apply {
            viewModel = termViewModel
            actionbarThemeModel = OneAppActionBarThemeModel(
                style = Style2.heading3,
                actionbarBackIcon = AssetFile.Image("K11oneapp_gen_back"),
                titleColor = R.color.common_white_100,
                iconTintColor = R.color.common_neutral_6,
            )
            // The back icon calls the activity's back handling, so tapping it follows the same
            // path as a system back press.
            actionbarModel = OneAppActionBarDisplayModel(
                actionbarIconSize = OneAppActionBarIconSize.size40x40,
                actionBarIconClick = { requireActivity().onBackPressed() },
                actionbarTitle = getAppString("v5_k11_parkingV3_uploadSpending_terms_header"),
                actionbarBackIconContentDescription = "button_general_back",
                actionbarTitleContentDescription = "text_uploadSpendingTerms_header"
            )
            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            continueButtonTheme = OneAppButtonThemeModel.getThemeModel(
                AppStyle.K11
            )
            continueButtonDisplayModel = OneAppButtonDisplayModel(
                buttonText = getAppString("v5_k11_parkingV3_uploadSpending_terms_continue_button"),
                status = OneAppButtonStatus.ENABLE,
                buttonContentDescription = "button_uploadSpendingTerms_continue"
            )
        }

        return view
    }

    override fun viewCreatedForFirebase() {
        // A null mall code skips the event entirely. An empty firebaseMallName falls back to
        // keyApiMallCode, so a mall with firebaseMallName "" is reported under its API code.
        args.uploadSpendingOneParkingTermBundle.parkingMallCode?.let { mallCode ->
            analyticsTracker.logEvent("screen_view") {
                putParamString("carpark_location", mallCode.firebaseMallName.ifEmpty {
                    mallCode.keyApiMallCode
                })
                putParamString("screen_location", screenLocation)
                putParamString("current_app_location", screenSubLocation)
                // Locale.ROOT keeps the lowercasing independent of the device language, so
                // "K11-ParkingV3-UploadSpending-Terms" always becomes
                // "k11-parkingv3-uploadspending-terms".
                putParamString(
                    "screen_name",
                    screenName.lowercase(Locale.ROOT)
                )
            }
        }
    }

    private fun setupWebView() {
        with(binding.webView) {
            webViewClient =
                BaseWebViewClient(callBack = object : WebViewCallBack {
                    // This runs after each page load, so every time the template is reloaded with
                    // new terms, the padding is applied again.
                    override fun onPageFinish() {
                        super.onPageFinish()
                        // Add bottom padding to the loaded page body
                        binding.webView.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '104px'})();")
                    }

                    override fun onRedirectUrl(url: String) {
                    }

                })
            // A transparent background lets the fragment's own layout show behind the HTML instead
            // of the web view's default white.
            setBackgroundColor(Color.TRANSPARENT)
        }
    }

    /**
     * setupWebView runs before getTerms, so the client and its padding callback are already in
     * place when the terms HTML arrives.
     */
    override fun afterView() {
        super.afterView()
        binding.continueButton.listener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                // When the flag is false, the user first goes to the tutorial with the TERMS entry
                // and the "don't show" button visible. When it is true, the tutorial is skipped
                // and the user goes straight to the scanner. In both branches hasReceiptUploaded
                // is false.
                if (!termViewModel.getDontShowIntroTutoruial()) {
                    findNavController().navigate(
                        UploadSpendingOneParkingTermFragmentDirections.actionTermToScanReceiptTutorial(
                            UploadSpendingOneParkingTutorialBundle(
                                target = TutorialPageEntry.TERMS,
                                isShowDontShowButton = true,
                                parkingMall = args.uploadSpendingOneParkingTermBundle.parkingMallCode,
                                hasReceiptUploaded = false
                            )
                        )
                    )
                } else {
                    findNavController().navigate(
                        UploadSpendingOneParkingTermFragmentDirections.actionTermToScanReceipt(
                            UploadSpendingOneParkingScanReceiptBundle(
                                parkingMallCode = args.uploadSpendingOneParkingTermBundle.parkingMallCode,
                                hasReceiptUploaded = false
                            )
                        )
                    )
                }
            }
        }
        setupWebView()
        termViewModel.getTerms()
    }

    override fun observe() {
        super.observe()
        // Only a response with non-null data is rendered. A response with null data leaves the web
        // view as it was, and no message is shown from here.
        termViewModel.termsLiveData.observe(viewLifecycleOwner) { response ->
            response.data?.let {
                // The terms string is inserted into the UploadSpendingWebTemplate.html template,
                // so the terms appear inside that page's markup rather than on their own.
                binding.webView.loadHtmlWithContentReplacement(
                    src = "UploadSpendingWebTemplate.html",
                    content = it
                )
            }
        }

        // Errors are handed to resolve with the K11 style. The empty block means this fragment
        // adds no action of its own beyond what resolve does.
        termViewModel.errorLiveData.observe(viewLifecycleOwner, resolve(AppStyle.K11) {
        })
    }
}
