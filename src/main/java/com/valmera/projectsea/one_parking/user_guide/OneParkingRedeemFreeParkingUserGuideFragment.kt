/*
 * Shows the free-parking redemption user guide as HTML in a web view, with a white action bar and
 * a loading indicator. The mall comes from the navigation arguments and is passed to the view
 * model when Koin creates it. Each value the view model emits through getTabInfo is loaded into
 * the binding's web view. Links tapped inside that HTML come back through the callback. PDF links
 * go to the PDF viewer, and any other link opens the in-app web view page. Both are opened with
 * K11 styling and an empty mall code.
 */
package com.valmera.projectsea.one_parking.user_guide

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
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingRedeemFreeParkingUserGuideBinding
import com.valmera.projectsea.one_parking.user_guide.viewmodel.OneParkingRedeemFreeParkingUserGuideViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingRedeemFreeParkingUserGuideFragment :
    BaseOneParkingFragment<FragmentOneParkingRedeemFreeParkingUserGuideBinding>() {

    private val args: OneParkingRedeemFreeParkingUserGuideFragmentArgs by navArgs()

    /**
     * The Koin delegate is lazy, so navArgs is first read, and the mall injected, when observe or
     * onCreateView first touches the view model.
     */
    private val userGuideViewModel: OneParkingRedeemFreeParkingUserGuideViewModel by viewModel {
        parametersOf(
            args.oneParkingRedeemFreeParkingUserGuideBundle.parkingMall
        )
    }

    override val shouldOverrideBackPress = false

    /**
     * Fixed screen identifiers handed to the base fragment. They are constants, not derived from
     * the mall.
     */
    override val screenName: String
        get() = "k11-parkingv3-redeem-free-parking-user-guide"

    override val screenCategoryPageId: String
        get() = "K11-ParkingV3"

    override val screenLocation: String
        get() = AppStyle.K11.screenLocation

    override fun layout(): Int = R.layout.fragment_one_parking_redeem_free_parking_user_guide

    /**
     * Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
     * re-attached for a new view.
     */
    override fun observe() {
        super.observe()

        with(userGuideViewModel) {
            // Errors are handled by resolve with K11 styling and an empty extra action.
            errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) {})

            // Every emission reloads the whole page with zoom disabled. A null emission throws at
            // the !! below, so the view model must only publish non-null HTML.
            getTabInfo.observe(viewLifecycleOwner) { htmlFixedPath ->
                WebViewManager.loadHtmlWithContentReplacement(
                    webView = binding.wv,
                    html = htmlFixedPath!!,
                    isSupportZoom = false,
                    callBack = object : WebViewCallBack {
                        // The URL is matched on its extension. For example, a link ending in a PDF
                        // extension goes to openPdf, and anything else, including plain pages,
                        // goes to openWebView.
                        override fun onRedirectUrl(url: String) {
                            if (url.isPdfExtension()) {
                                openPdf(url)
                            } else {
                                openWebView(url)
                            }
                        }
                    }
                )
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView must run first because it produces the binding that the assignments
        // below write into.
        val root = super.onCreateView(inflater, container, savedInstanceState)

        with(binding) {
            actionbarThemeModel = OneAppActionBarThemeModel(
                customTextAppearance = Style2.heading3,
                customBackIcon = AssetFile.Image("K11oneapp_gen_back"),
                backgroundColor = R.color.common_white_100,
                actionBarIconColor = R.color.common_neutral_6
            )

            // The title text is looked up by key through getAppString at view creation, so it is
            // fixed for the life of this view.
            actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                backClick = { requireActivity().onBackPressed() },
                contentTitle = "v5_k11_parkingv3_redeem_free_parking_user_guide_header".getAppString(),
                contentTitleTestTag = "text_evCharge_header",
                leftButtonTestTag = "button_general_back"
            )

            loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )

            // Binding the view model lets the layout read its state directly. It is set after the
            // display models so all layout variables are in place together.
            vm = userGuideViewModel
        }

        return root
    }

    override fun afterView() {
        super.afterView()
        with(binding) {}
    }

    /**
     * The title defaults to empty because the callback only supplies the URL.
     */
    private fun openPdf(url: String, title: String = "") {
        routeToPage(
            BasicPDFViewerBundle(
                AppStyle.K11,
                MallCode.Empty,
                NavigationEnterStyle.LeftInLeftOut,
                url = url,
                title = title
            )
        )
    }

    private fun openWebView(url: String, title: String = "") {
        // The same type is used for both the theme and the argument, so the page's look and its
        // controls stay consistent.
        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        routeToPage(
            bundle = WebViewBundle(
                AppStyle.K11,
                MallCode.Empty,
                PageCode.WEBVIEW,
                WebViewFragmentArgument(
                    theme = getWebViewTheme(AppStyle.K11, webViewType),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    webViewType = webViewType
                ),
                true
            )
        )
    }
}
