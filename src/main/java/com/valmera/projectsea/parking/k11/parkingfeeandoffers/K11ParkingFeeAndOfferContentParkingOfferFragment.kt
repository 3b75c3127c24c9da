/*
 * Shows the parking-offer HTML held in a view model it shares with its parent fragment, loading
 * each emitted value into a WebView with content replacement. Link taps inside that page come back
 * through a WebViewCallBack. Links for which isPdfExtension is true open the PDF viewer, and all
 * other links open a web view page. Both kinds of page use the K11 style, an empty mall code and
 * left-in-left-out navigation.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers

import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFeeAndOfferContentParkingOfferBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.viewmodel.K11ParkingFeeAndOfferViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.getViewModel

internal class K11ParkingFeeAndOfferContentParkingOfferFragment :
    BaseFragment<FragmentK11ParkingFeeAndOfferContentParkingOfferBinding>() {

    // Shared with the parent fragment, which owns the view model store
    private val viewModel by lazy(mode = LazyThreadSafetyMode.NONE) {
        // requireParentFragment throws if this fragment has no parent, so the view model must
        // first be read after attachment, as observe does. Using NONE mode assumes access only
        // from the main thread.
        getViewModel<K11ParkingFeeAndOfferViewModel>(
            owner = { ViewModelOwner.from(requireParentFragment()) }
        )
    }

    override fun layout() = R.layout.fragment_k11_parking_fee_and_offer_content_parking_offer

    override fun observe() {
        super.observe()

        viewModel.apply {
            // Observing with viewLifecycleOwner drops the observer when the view is destroyed.
            // Each new value reloads the whole page into binding.wv.
            getParkingOfferLiveData.observe(viewLifecycleOwner) { parkingOffer ->
                WebViewManager.loadHtmlWithContentReplacement(
                    webView = binding.wv,
                    data = parkingOffer,
                    callBack = object : WebViewCallBack {
                        override fun onRedirectUrl(url: String) {
                            if (url.isPdfExtension()) {
                                routeToPdf(url = url)
                            } else {
                                routeToWebView(url = url)
                            }
                        }
                    }
                )
            }
        }
    }

    /**
     * The title defaults to empty, so the PDF header shows no title unless a caller passes one.
     */
    private fun routeToPdf(url: String, title: String = "") {
        routeToPage(
            BasicPDFViewerBundle(
                appStyle = AppStyle.K11,
                mallCode = MallCode.Empty,
                headerTitle = title,
                enterAnimationStyle = NavigationEnterStyle.LeftInLeftOut,
                pdfUrl = url
            )
        )
    }

    private fun routeToWebView(url: String, title: String = "") {
        val webviewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        // Only K11ParkingActivity is handled. Under any other host activity, a non-PDF link tap
        // does nothing.
        when (val activity = requireActivity()) {
            is K11ParkingActivity -> {
                val appStyle = AppStyle.K11
                val mallCode = MallCode.Empty

                // The with block brings K11ParkingRoutine's goToWebView extension into scope for
                // the activity.
                with(K11ParkingRoutine) { activity.goToWebView(
                    appStyle = appStyle,
                    mallCode = mallCode,
                    argument = WebViewFragmentArgument(
                        theme = appStyle.getWebViewTheme(webviewType),
                        type = webviewType,
                        enterAnimationStyle = NavigationEnterStyle.LeftInLeftOut,
                        url = url,
                        title = title
                    )
                ) }
            }
        }
    }

    companion object {
        /**
         * The factory takes no arguments. Its content arrives only through the parent-owned view
         * model.
         */
        fun create(): K11ParkingFeeAndOfferContentParkingOfferFragment {
            return K11ParkingFeeAndOfferContentParkingOfferFragment()
        }
    }
}
