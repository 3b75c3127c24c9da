/*
 * Shows parking information as HTML in a WebView and routes any link the page redirects to. The
 * HTML comes from a fee-and-offer view model that is scoped to the parent fragment, so this page
 * shares that data with its host. Each emission reloads the WebView with the new template. A
 * redirected URL ending as a PDF opens the PDF viewer, and any other URL opens an in-app web view
 * through the hosting parking activity.
 */
package com.valmera.projectsea.parking.k11.parkingfeeandoffers

import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingFeeAndOfferContentParkingInfoBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.parkingfeeandoffers.viewmodel.K11ParkingFeeAndOfferViewModel

import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class K11ParkingFeeAndOfferContentParkingInfoFragment: BaseFragment<FragmentK11ParkingFeeAndOfferContentParkingInfoBinding>() {

    companion object {
        fun create(): K11ParkingFeeAndOfferContentParkingInfoFragment {
            return K11ParkingFeeAndOfferContentParkingInfoFragment()
        }
    }

    /**
     * The owner is the parent fragment, not this one, so requireParentFragment throws if this
     * fragment is not nested in another fragment.
     */
    private val parkingViewModel: K11ParkingFeeAndOfferViewModel by viewModel(owner = { ViewModelOwner.from(requireParentFragment()) })

    override fun layout() = R.layout.fragment_k11_parking_fee_and_offer_content_parking_info

    override fun observe() {
        super.observe()

        // Observing with viewLifecycleOwner ties each reload to the current view, so binding.wv is
        // used only while the view exists.
        parkingViewModel.getParkingInfoLiveData.observe(viewLifecycleOwner) {
            WebViewManager.loadHtmlWithContentReplacement(
                binding.wv,
                htmlTemplate = it,
                callBack = object : WebViewCallBack {
                    // The URL's extension alone picks the route: a PDF URL goes to the viewer, and
                    // everything else goes to the web view page.
                    override fun onRedirectUrl(url: String) {
                        if(url.isPdfExtension()){
                            routePdf(url)
                        }else{
                            routeToWebView(url)
                        }
                    }
                }
            )
        }

    }

    /**
     * Title defaults to an empty string because the only caller passes just the URL. Mall code is
     * Empty and the style is fixed to K11.
     */
    private fun routePdf(url: String, title: String = "") {
        routeToPage(
            BasicPDFViewerBundle(
                style = AppStyle.K11,
                mallCode = MallCode.Empty,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                pdfUrl = url,
                title = title
            )
        )
    }

    /**
     * If the hosting activity is not K11ParkingActivity, the safe cast yields null and the link is
     * silently ignored.
     */
    private fun routeToWebView(url: String, title: String = "") {
        (requireActivity() as? K11ParkingActivity)?.let { parkingActivity ->
            val type = WebViewType.WITH_CONTROLLER_AND_HEADER
            // with(K11ParkingRoutine) brings goToWebView into scope on the activity. The same type
            // value drives both the theme lookup and the argument, so the header and controller
            // style stay consistent.
            with(K11ParkingRoutine) { parkingActivity.goToWebView(
                appStyle = AppStyle.K11,
                mallCode = MallCode.Empty,
                argument = WebViewFragmentArgument(
                    style = getWebViewTheme(AppStyle.K11, type),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = type,
                )
            ) }
        }
    }

}
