/*
 * Shows a mall's parking-fee HTML in a web view and sends links tapped inside it either to a PDF
 * viewer or to a full web view page. The Koin view model is built from the parkingMall carried in
 * the navigation bundle. observe() listens to its errorFlow and getTabInfo streams. Each
 * getTabInfo emission loads the HTML into binding.wv with a callback whose onRedirectUrl picks
 * openPdf or openWebView. Both of those pass routeToPage a K11-styled bundle with an empty mall
 * code. onCreateView fills the binding with the action-bar, loading and view-model objects after
 * the base view is created.
 */
package com.valmera.projectsea.one_parking.parking_fees

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.pdf.BasicPDFViewerBundle
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isPdfExtension
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.one_parking.R
import com.valmera.projectsea.one_parking.base.BaseOneParkingFragment
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingParkingFeesBinding
import com.valmera.projectsea.one_parking.parking_fees.viewmodel.OneParkingParkingFeesViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingParkingFeesFragment : BaseOneParkingFragment<FragmentOneParkingParkingFeesBinding>() {
    override val shouldOverrideBackPress: Boolean = false
    private val navArgs: OneParkingParkingFeesFragmentArgs by navArgs()
    /**
     * Resolved lazily on first access, so navArgs is read only then, and the mall from the bundle
     * reaches the view model's constructor through parametersOf.
     */
    private val viewModel: OneParkingParkingFeesViewModel by viewModel { parametersOf(navArgs.oneParkingParkingFeesBundle.parkingMall) }
    override fun observe() {
        super.observe()
        // Errors go to resolve with the K11 style and an empty lambda, so this fragment adds no
        // handling of its own on top of resolve.
        viewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) {})

        // Runs once per emitted HTML string; the !! makes a null emission throw a
        // NullPointerException instead of loading an empty page.
        viewModel.getTabInfo.observe(viewLifecycleOwner) { contentHtml ->
            WebViewManager.loadHtmlWithContentReplacement(
                webView = binding.wv,
                html = contentHtml!!,
                webViewCallback = object : WebViewCallBack {

                    // PDF links open in the PDF viewer, everything else in a web view
                    override fun onRedirectUrl(url: String) {
                        // Neither branch passes a title, so both destination pages get the empty
                        // default title.
                        if (url.isPdfExtension) {
                            openPdf(url)
                        } else {
                            openWebView(url)
                        }
                    }
                }
            )
        }
    }
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Every binding assignment below comes after the base call, whose returned view is handed
        // back unchanged at the end.
        val v = super.onCreateView(inflater, container, savedInstanceState)
        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            fontTitle = Style2.heading3,
            iconResTitle = AssetFile.Image("K11oneapp_gen_back"),
            colorBg = R.color.common_white_100,
            colorText = R.color.common_neutral_6
        )
        // The back button defers to the activity's back handling; the title goes through
        // getAppString, while the two content descriptions are literal keys.
        binding.actionbarModel = OneAppActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            title = getAppString("v5_k11_parkingV3_fee_header"),
            onButtonBack = {
                requireActivity().onBackPressed()
            },
            leftIconContentDesc = "button_general_back",
            titleContentDesc = "text_parkingFees_header"
        )
        binding.loadingModel = OneAppLoadingDisplayModel(OneAppLoadingSize.size72x72, OneAppLoadingType.Light)
        // Gives the layout's data binding the view model; reading viewModel here forces its lazy
        // creation if observe has not already done so.
        binding.vm = viewModel
        return v
    }
    override fun layout(): Int {
        return R.layout.fragment_one_parking_parking_fees
    }

    /**
     * These three are getters, so they are re-evaluated on every read; screenLocation follows the
     * K11 style's own value.
     */
    override val screenName: String
        get() = "K11-ParkingV3-Fee"
    override val screenCategoryPageId: String
        get() = "K11-ParkingV3"
    override val screenLocation: String
        get() = AppStyle.K11.screenLocation


    /**
     * Opens the URL in the PDF viewer with the K11 style, no mall, and the same left-in-left-out
     * enter style that openWebView uses.
     */
    private fun openPdf(url: String, title: String = "") {
        routeToPage(BasicPDFViewerBundle(
            style = AppStyle.K11,
            mall = MallCode.Empty,
            enterStyle = NavigationEnterStyle.LeftInLeftOut,
            url = url,
            title = title
        ))
    }

    /**
     * Theme and type both use WITH_CONTROLLER_AND_HEADER, so the web view's look matches the
     * controls it is given.
     */
    private fun openWebView(url: String, title: String = "") {
        routeToPage(
            WebViewBundle(
                appStyle = AppStyle.K11,
                mallCode = MallCode.Empty,
                pageCode = PageCode.WEBVIEW,
                argument = WebViewFragmentArgument(
                    theme = getWebViewTheme(AppStyle.K11, WebViewType.WITH_CONTROLLER_AND_HEADER),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = WebViewType.WITH_CONTROLLER_AND_HEADER
                )
            )
        )
    }
}
