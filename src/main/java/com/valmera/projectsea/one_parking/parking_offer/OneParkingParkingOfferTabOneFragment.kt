/*
 * Shows the first tab's HTML, taken from a parking-offer view model shared with the parent
 * fragment, in a web view, and sends links tapped inside it to a PDF viewer or an in-app web page.
 * observe subscribes to getTabOneInfo, and each value reloads binding.wv. The onRedirectUrl
 * callback then picks showPdf or showWebPage by the URL's extension. Both routes build a bundle
 * with AppStyle.K11, MallCode.Empty and left-in-left-out navigation and pass it to routeToPage.
 * The view model is looked up through requireParentFragment, so this fragment must be hosted as a
 * child fragment.
 */
package com.valmera.projectsea.one_parking.parking_offer

import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingOfferTabOneBinding
import com.valmera.projectsea.one_parking.parking_offer.viewmodel.OneParkingParkingOfferViewModel
import org.koin.android.viewmodel.ViewModelOwner
import org.koin.android.viewmodel.ext.android.viewModel

class OneParkingParkingOfferTabOneFragment :
    BaseFragment<FragmentOneParkingParkingOfferTabOneBinding>() {
    companion object {
        /**
         * Takes no arguments, because the fragment gets all its content from the shared view
         * model.
         */
        fun create(): OneParkingParkingOfferTabOneFragment =
            OneParkingParkingOfferTabOneFragment()
    }

    // Shared with the parent fragment, which owns the view model store
    private val viewModel: OneParkingParkingOfferViewModel by viewModel(
        owner = { ViewModelOwner.from(requireParentFragment()) },
    )

    override fun layout(): Int = R.layout.fragment_one_parking_parking_offer_tab_one

    override fun observe() {
        super.observe()
        // Observing with viewLifecycleOwner stops updates once the view is destroyed, so
        // binding.wv is never touched without a view.
        viewModel.getTabOneInfo.observe(viewLifecycleOwner) {
            WebViewManager.loadHtmlWithContentReplacement(
                webView = binding.wv,
                contentHtml = it,
                callBack = object : WebViewCallBack {
                    override fun onRedirectUrl(url: String) {
                        // A URL that isPdfExtension accepts opens in the PDF viewer, and any other
                        // URL opens as a web page.
                        if (url.isPdfExtension()) {
                            showPdf(url = url)
                        } else {
                            showWebPage(url = url)
                        }
                    }
                },
            )
        }
    }

    /**
     * The title defaults to empty, and the only caller here passes none, so defaultTitle is always
     * empty from this fragment.
     */
    private fun showPdf(url: String, title: String = "") {
        this.routeToPage(
            bundle = BasicPDFViewerBundle(
                appStyle = AppStyle.K11,
                mallCode = MallCode.Empty,
                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                pdfUrl = url,
                defaultTitle = title,
            ),
        )
    }

    private fun showWebPage(url: String, title: String = "") {
        // The same WebViewType value picks the theme through getWebViewTheme and is passed as
        // type, so the two always agree.
        val theme = WebViewType.WITH_CONTROLLER_AND_HEADER
        this.routeToPage(
            bundle = WebViewBundle(
                appStyle = AppStyle.K11,
                mallCode = MallCode.Empty,
                pageCode = PageCode.WEBVIEW,
                args = WebViewFragmentArgument(
                    theme = AppStyle.K11.getWebViewTheme(theme),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = theme,
                ),
            ),
        )
    }
}
