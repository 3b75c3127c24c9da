/*
 * Shows EV charging details for one parking mall: an action bar, a mall-specific subheader and fee
 * title, an HTML content block in a WebView, and a list of charger vacancies. The mall comes in
 * through the navigation arguments and is handed to the Koin-built view model, whose content and
 * vacancy LiveData are observed in observe(). Links tapped inside the HTML open in the PDF viewer
 * when the URL counts as a PDF, and in an in-app web view otherwise. onCreateView fills the
 * binding variables, and afterView attaches the vacancy list and sets the mall-dependent texts.
 */
package com.valmera.projectsea.one_parking.evcharging_service

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.navArgs
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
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
import com.valmera.projectsea.one_parking.databinding.FragmentOneParkingEvChargingServiceBinding
import com.valmera.projectsea.one_parking.evcharging_service.viewmodel.OneParkingEVChargingServiceViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneParkingEvChargingServiceFragment :
    BaseOneParkingFragment<FragmentOneParkingEvChargingServiceBinding>() {

    override var shouldOverrideBackPress = false

    private val navArgs by navArgs<OneParkingEvChargingServiceFragmentArgs>()
    /**
     * The mall from the navigation bundle is passed to Koin as a parameter, so the view model is
     * tied to the mall this screen was opened with; the navigation arguments must be readable the
     * first time the view model is used.
     */
    private val serviceViewModel by viewModel<OneParkingEVChargingServiceViewModel> {
        parametersOf(navArgs.oneParkingEvChargingServiceBundle.parkingMall)
    }
    /**
     * Created once per fragment instance, so the same adapter is attached again whenever afterView
     * runs.
     */
    private val vacancyAdapter by lazy { OneParkingEvChargingVacancyAdapter() }

    override fun layout(): Int = R.layout.fragment_one_parking_ev_charging_service

    /**
     * Screen identifiers come from the companion constants, and the location comes from the K11
     * app style.
     */
    override val screenCategoryPageId: String get() = CATEGORY_PAGE_ID
    override val screenName: String get() = SCREEN_NAME
    override val screenLocation: String get() = AppStyle.K11.screenLocation

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The base class inflates the layout and creates the binding first, so binding is usable
        // inside also before the view is returned.
        return super.onCreateView(
            inflater,
            container,
            savedInstanceState
        ).also {
            binding.apply {
                // Uses the heading3 font, the K11 back icon asset, and white and neutral colour
                // resources; the third and fourth arguments are passed as null.
                actionbarThemeModel = OneAppActionBarThemeModel(
                    Style2.heading3,
                    AssetFile.Image("K11oneapp_gen_back"),
                    null,
                    null,
                    R.color.common_white_100,
                    R.color.common_neutral_6
                )
                // The back button hands off to the activity's own back handling. The title is
                // resolved through getAppString, while both content descriptions are passed as
                // plain key strings.
                actionbarModel = OneAppActionBarDisplayModel(
                    OneAppActionBarIconSize.size40x40,
                    onBack = {
                        requireActivity().onBackPressed()
                    },
                    title = "v5_k11_parkingV3_evCharging_header".getAppString(),
                    leftBtnContentDescription = "button_general_back",
                    titleContentDescription = "text_evCharge_header"
                )
                loadingModel = OneAppLoadingDisplayModel(
                    size = OneAppLoadingSize.size72x72,
                    type = OneAppLoadingType.Light
                )
                // Exposing the view model to the layout lets binding expressions read its state
                // directly.
                vm = serviceViewModel
            }
        }
    }

    override fun observe() {
        super.observe()
        // Errors go to the shared resolver for the K11 style, with an empty extra handler.
        serviceViewModel.errorFlow.observe(viewLifecycleOwner, resolve(AppStyle.K11) { })
        // Each new HTML payload is loaded again into the WebView through the manager's
        // content-replacement path.
        serviceViewModel.getEvChargeContentLiveData.observe(viewLifecycleOwner) { content ->
            WebViewManager.loadHtmlWithContentReplacement(
                webView = binding.wv,
                html = content!!,
                webViewCallback = object : WebViewCallBack {
                    // URLs tapped in the HTML are routed by type. For example, a URL that
                    // isPdfExtension accepts goes to openPdf, and any other URL goes to
                    // openWebView. Neither call passes a title, so both use the empty default.
                    override fun onRedirectUrl(url: String) {
                        if (url.isPdfExtension) {
                            openPdf(url = url)
                        } else {
                            openWebView(url = url)
                        }
                    }
                }
            )
        }

        // Each list of charge states that is emitted replaces the whole list shown by the vacancy
        // adapter.
        serviceViewModel.getEvChargeStateLiveData.observe(viewLifecycleOwner) { chargeStates ->
            vacancyAdapter.submitList(chargeStates)
        }
    }

    override fun afterView() {
        super.afterView()
        binding.apply {
            tvTitle.apply {
                // Only ELEVEN_SKIES and MUSEA have a subheader key, so any other mall gets an
                // empty subheader.
                text = when (navArgs.oneParkingEvChargingServiceBundle.parkingMall) {
                    OneParkingMall.ELEVEN_SKIES -> "v5_k11_parkingV3_evCharging_11skies_subheader".getAppString()
                    OneParkingMall.MUSEA -> "v5_k11_parkingV3_evCharging_musea_subheader".getAppString()
                    else -> ""
                }

                // Set to a raw key string and not resolved through getAppString, which matches the
                // action bar's content descriptions.
                contentDescription = "text_evCharge_title"

            }

            // Uses the same mall branching as the subheader, so adding a mall means adding keys in
            // both when blocks.
            tvEVChargeFee.text = when (navArgs.oneParkingEvChargingServiceBundle.parkingMall) {
                OneParkingMall.ELEVEN_SKIES -> "v5_k11_parkingV3_evCharging_11skies_content_title".getAppString()
                OneParkingMall.MUSEA -> "v5_k11_parkingV3_evCharging_musea_content_title".getAppString()
                else -> ""
            }

            rvVacancySection.apply {
                adapter = vacancyAdapter
                // With no item animator, vacancy updates redraw without change animations; spacing
                // between items comes from the adapter's own ItemDecoration.
                itemAnimator = null
                addItemDecoration(OneParkingEvChargingVacancyAdapter.ItemDecoration())
            }
        }
    }

    /**
     * Opens the PDF viewer in the K11 style with an empty mall code and the left-in/left-out
     * transition.
     */
    private fun openPdf(url: String, title: String = "") {
        routeToPage(
            BasicPDFViewerBundle(
                style = AppStyle.K11,
                mall = MallCode.Empty,
                enterStyle = NavigationEnterStyle.LeftInLeftOut,
                url = url,
                title = title
            )
        )
    }

    /**
     * The web view theme is taken from the K11 style for the same WITH_CONTROLLER_AND_HEADER type
     * that is passed in the argument, so the theme and the page type stay in step.
     */
    private fun openWebView(url: String, title: String = "") {
        val style = AppStyle.K11
        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
        routeToPage(
            WebViewBundle(
                style,
                MallCode.Empty,
                PageCode.WEBVIEW,
                WebViewFragmentArgument(
                    theme = style.getWebViewTheme(type),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    type = type
                )
            )
        )
    }

    /**
     * These values are exposed through screenName and screenCategoryPageId.
     */
    companion object {
        const val SCREEN_NAME = "K11-ParkingV3-EVCharging"
        const val CATEGORY_PAGE_ID = "K11-ParkingV3"
    }
}
