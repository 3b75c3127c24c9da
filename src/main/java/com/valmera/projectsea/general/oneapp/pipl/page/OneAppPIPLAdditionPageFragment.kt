/*
 * Shows an extra PIPL consent page in a WebView for the PRCAddendum and Additional entry points.
 * Arguments arrive as a parcelable OneAppPIPLPageBundle written by create and read lazily by
 * toBundle; that bundle feeds the Koin-built view model, the analytics names and the action bar
 * look. In observe the fragment subscribes to the view model's URL and then calls init, which
 * turns loading on and emits the entry point's link for the WebView to load. The shared client
 * turns loading off when the page finishes and sends redirects to a separate WebView page, while
 * back press pops or closes through the PIPL routine.
 */
package com.valmera.projectsea.general.oneapp.pipl.page

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.BaseWebViewClient
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentOneAppPiplAdditionalPageBinding
import com.valmera.projectsea.general.oneapp.pipl.OneAppPIPLActivity
import com.valmera.projectsea.general.oneapp.pipl.OneAppPIPLRoutine
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLPageBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class OneAppPIPLAdditionPageFragment : BaseFragment<FragmentOneAppPiplAdditionalPageBinding>() {

    /**
     * Lazy, so the arguments are read on first use, after create has set them; a missing argument
     * throws at whichever of the view model or the screen properties asks first.
     */
    private val pageBundle by lazy { toBundle(arguments) }

    /**
     * Koin passes the page bundle as the view model's constructor parameter, so fragment and view
     * model read the same entry point.
     */
    private val viewModel: OneAppPIPLAdditionalPageViewModel by viewModel { parametersOf(pageBundle) }

    override fun layout(): Int = R.layout.fragment_one_app_pipl_additional_page

    /**
     * screenCategoryPageId and screenName both give the entry point's firebaseScreenName, and an
     * empty string for any entry point other than the two this page serves.
     */
    override val screenCategoryPageId: String
        get() = when (val entryPoint = pageBundle.entryPoint) {
            is OneAppPIPLEntryPoint.PRCAddendum -> entryPoint.firebaseScreenName
            is OneAppPIPLEntryPoint.Additional -> entryPoint.firebaseScreenName
            else -> ""
        }

    override val screenLocation: String
        get() = pageBundle.targetBU.screenLocation

    override val screenName: String
        get() = when (val entryPoint = pageBundle.entryPoint) {
            is OneAppPIPLEntryPoint.PRCAddendum -> entryPoint.firebaseScreenName
            is OneAppPIPLEntryPoint.Additional -> entryPoint.firebaseScreenName
            else -> ""
        }

    override fun observe() {
        super.observe()

        // The observer is registered before init, so the URL that init sets reaches loadUrl once
        // the view is active.
        viewModel.websiteContentLiveData.observe(viewLifecycleOwner) {
            binding.wvPIPL.loadUrl(it)
        }
        viewModel.init()
    }

    /**
     * Built together with the fragment, before afterView attaches it to the WebView.
     */
    private val webViewClient = BaseWebViewClient(
        callBack = object : WebViewCallBack {
            override fun onRedirectUrl(url: String) {
                // A redirect opens a separate WebView page with header and controller and a
                // left-in-left-out transition. Its style comes from the current location mall code
                // rather than from this page's targetBU.
                routeToPage(
                    WebViewBundle(
                        appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                        mallCode = MallCode.Empty,
                        pageCode = PageCode.WEBVIEW,
                        argument = WebViewFragmentArgument(
                            getWebViewTheme(
                                GlobalOneAppData.curLocationMallCode.appStyleByMallCode,
                                WebViewType.WITH_CONTROLLER_AND_HEADER
                            ),
                            NavigationEnterStyle.LeftInLeftOut,
                            url = url,
                            webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                        )
                    )
                )
            }

            override fun onPageFinish() {
                // isLoading returns the view model's mutable loading data itself, so this clears
                // the flag that init set to true.
                viewModel.isLoading().value = false
            }
        }
    )

    override fun afterView() {
        super.afterView()
        with(binding.wvPIPL) {
            WebViewManager.configureWebView(this)
            // The qualified this is needed: inside with, a bare webViewClient would resolve to the
            // WebView's own property and assign it to itself.
            webViewClient = this@OneAppPIPLAdditionPageFragment.webViewClient
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view = super.onCreateView(inflater, container, savedInstanceState)
        binding.vm = viewModel
        binding.actionbarModel = OneAppActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            leftIconClickListener = { onFragmentBackPressed() },
            leftSubIconString = "button_general_back"
        )

        // PRCAddendum always gets the close icon, whatever the style. For any other entry point,
        // only AL has its own back icon and every other style shares the generic one.
        val backImage = when (pageBundle.entryPoint) {
            is OneAppPIPLEntryPoint.PRCAddendum -> AssetFile.Image(name = "K11oneapp_gen_close")
            else -> {
                // This when lists every AppStyle value and has no else, so adding a style stops
                // compilation until that style gets an icon here.
                when (pageBundle.targetBU) {
                    AppStyle.K11 -> {
                        AssetFile.Image(name = "K11oneapp_gen_back")
                    }
                    AppStyle.AL -> {
                        AssetFile.Image(name = "K11oneapp_al_back")
                    }
                    AppStyle.KDP -> {
                        AssetFile.Image(name = "K11oneapp_gen_back")
                    }
                    AppStyle.HUMANSA, AppStyle.FOREST, AppStyle.KLS83, AppStyle.ELEVEN_SKIES -> {
                        AssetFile.Image(name = "K11oneapp_gen_back")
                    }
                }
            }
        }

        binding.actionbarThemeModel = OneAppActionBarThemeModel(
            iconLeft = backImage,
            colorBg = R.color.common_white_100
        )
        binding.loadingModel = OneAppLoadingDisplayModel(
            loadingSize = OneAppLoadingSize.size72x72,
            loadingType = OneAppLoadingType.Light,
        )
        binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(pageBundle.targetBU)
        return view
    }

    override fun onFragmentBackPressed(): Boolean {
        (requireActivity() as? OneAppPIPLActivity)?.apply {
            with(OneAppPIPLRoutine) {
                popBackOrClose(pageBundle.navigationEnterStyle)
            }
        }
        return true
    }

    companion object {

        private const val BUNDLE_PIPL_ADDITIONAL_PAGE = "BUNDLE_PIPL_ADDTIONAL_PAGE"

        fun create(bundle: OneAppPIPLPageBundle) =
            OneAppPIPLAdditionPageFragment().apply {
                arguments = bundleOf(BUNDLE_PIPL_ADDITIONAL_PAGE to bundle)
            }

        /**
         * Throws when the arguments are null or hold no parcelable under the key that create
         * writes.
         */
        fun toBundle(bundle: Bundle?): OneAppPIPLPageBundle =
            bundle?.getParcelable(BUNDLE_PIPL_ADDITIONAL_PAGE) ?: throw Exception("Missing Argument")
    }

}
