/*
 * Shows EV charging details for the parking mall held in the activity's shared parking view model.
 * The subheader and fee title are chosen from that mall, and HTML content from a per-mall EV
 * charging view model is loaded into a web view. The EV view model is built from the mall in the
 * shared bundle, so that bundle must be set before the view model is first read. Links tapped in
 * the HTML open a PDF viewer when the URL passes the PDF extension check, and a web view page
 * through the parking activity otherwise. The system back press and the action bar's left icon
 * both pop this fragment from the parking activity.
 */
package com.valmera.projectsea.parking.k11.evcharging

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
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
import com.valmera.projectsea.parking.R
import com.valmera.projectsea.parking.databinding.FragmentK11ParkingEvChargingBinding
import com.valmera.projectsea.parking.k11.K11ParkingActivity
import com.valmera.projectsea.parking.k11.K11ParkingRoutine
import com.valmera.projectsea.parking.k11.K11ParkingViewModel
import com.valmera.projectsea.parking.k11.evcharging.viewmodel.K11ParkingEVChargingViewModel
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class K11ParkingEVChargingFragment : BaseFragment<FragmentK11ParkingEvChargingBinding>() {
    companion object {
        fun create() = K11ParkingEVChargingFragment()
    }

    private val parkingViewModel by activityViewModels<K11ParkingViewModel>()
    /**
     * Koin passes the parking mall as a parameter when the view model is first created. The lambda
     * reads parkingViewModel at that moment, so it needs an attached activity.
     */
    private val evChargingViewModel by viewModel<K11ParkingEVChargingViewModel> {
        parametersOf(parkingViewModel.bundle.endPoint.parkingMall)
    }


    /**
     * Built once on first use in onCreateView. The left icon's click runs onBackClick on this
     * fragment.
     */
    private val actionbarModel by lazy {
        OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = ::onBackClick,
            title = getAppString("v5_k11_parkingV2_evCharging_header")
        )
    }
    private val actionbarThemeModel by lazy {
        OneAppActionBarThemeModel(
            font = Style2.heading3,
            textColor = R.color.common_white_100,
            bg = R.color.common_neutral_6,
            button1Left = AssetFile.Image("K11oneapp_gen_back")
        )
    }

    /**
     * The title defaults to empty. onRedirectUrl never passes one, so PDFs opened from the HTML
     * get an empty title.
     */
    private fun openPdf(url: String, title: String = ""){
        routeToPage(
            bundle = BasicPDFViewerBundle(
                AppStyle.K11, MallCode.Empty,
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                pdfUrl = url,
                title = title
            )
        )
    }

    /**
     * When the host is not a K11ParkingActivity, the as? cast gives null and nothing opens. The
     * same web view type drives both the theme lookup and the argument, so they stay consistent.
     */
    private fun openWebView(url: String, title: String = "") {
        val webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
        (requireActivity() as? K11ParkingActivity)?.let {
            with(K11ParkingRoutine) { it.goToWebView(
                AppStyle.K11,
                MallCode.Empty,
                WebViewFragmentArgument(
                    webViewTheme = getWebViewTheme(AppStyle.K11, webViewType),
                    enterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    webViewType = webViewType
                )
            ) }
        }
    }

    override val screenName: String get() {
        return "k11-parkingv2-evcharging"
    }

    override val screenLocation: String get() = AppStyle.K11.screenLocation

    override val screenCategoryPageId: String get() {
        return "k11-parkingv2"
    }

    /**
     * Returns true to mark the back press as consumed. It does so even when onBackClick's cast
     * fails and nothing is popped.
     */
    override fun onFragmentBackPressed(): Boolean {
        onBackClick()
        return true
    }

    fun onBackClick(){
        (requireActivity() as? K11ParkingActivity)?.popFragment()
    }

    override fun afterView() {
        super.afterView()
        binding.tvTitle.apply {
            // Only ELEVEN_SKIES and MUSEA have text. Any other mall gets an empty title and an
            // empty content description.
            text = when(parkingViewModel.bundle.endPoint.parkingMall){
                K11ParkingMall.ELEVEN_SKIES -> getAppString("v5_k11_parkingV2_evCharging_11skies_subheader")
                K11ParkingMall.MUSEA -> getAppString("v5_k11_parkingV2_evCharging_musea_subheader")
                else -> ""
            }
            // These are fixed identifier strings, not looked up through getAppString the way the
            // visible text is.
            contentDescription = when(parkingViewModel.bundle.endPoint.parkingMall){
                K11ParkingMall.ELEVEN_SKIES -> "text_evCharge_atelierSkies"
                K11ParkingMall.MUSEA -> "text_evCharge_musea"
                else -> ""
            }
        }

        binding.tvEVChargeFee.text = when(parkingViewModel.bundle.endPoint.parkingMall){
            K11ParkingMall.ELEVEN_SKIES -> getAppString("v5_k11_parkingV2_evCharging_11skies_content_title")
            K11ParkingMall.MUSEA -> getAppString("v5_k11_parkingV2_evCharging_musea_content_title")
            else -> ""
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // super.onCreateView sets up the binding first. The data-binding fields are assigned
        // inside apply, after that call, so they target the new binding.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = evChargingViewModel
            binding.actionbarModel = actionbarModel
            binding.actionbarThemeModel = actionbarThemeModel
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size40x40,
                type = OneAppLoadingType.Light
            )
        }
    }

    override fun observe() {
        super.observe()
        with(evChargingViewModel) {

            // The lambda passed to resolve is empty, so errors get only resolve's own handling
            // with the K11 style.
            errorLiveData.observe(viewLifecycleOwner, this@K11ParkingEVChargingFragment.resolve(AppStyle.K11){
            })

            // Each new content value reloads the HTML into binding.wv. The callback routes
            // redirected URLs instead of letting the web view follow them in place.
            getEvChargeContentLiveData.observe(viewLifecycleOwner){
                WebViewManager.loadHtmlWithContentReplacement(binding.wv, content = it!!, webViewCallBack = object:
                    WebViewCallBack {
                    override fun onRedirectUrl(url: String) {
                        // isPdfExtension decides the route: a match goes to the PDF viewer, and
                        // any other URL opens as a web page.
                        if(url.isPdfExtension()){
                            openPdf(url)
                        }else{
                            openWebView(url)
                        }
                    }
                })
            }


        }
    }

    /**
     * Gives the base fragment the layout id for the generated binding type.
     */
    override fun layout(): Int = R.layout.fragment_k11_parking_ev_charging
}
