/*
 * Hosts a consent web page inside a WebView, driven by a parcelable page bundle read from the
 * fragment arguments. The view model supplies the HTML through websiteContentLiveData; the page
 * reports choices back through a JavaScript bridge into the view model. When the view model fires
 * closeEvent, some entry points copy the collected results into the activity result before the
 * page pops back through OneAppPIPLRoutine. Redirect links and PRC addendum clicks open further
 * pages of the same kind via routeToPage. Tracking category and name depend on the entry point and
 * the target BU.
 */
package com.valmera.projectsea.general.oneapp.pipl.page

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLConsentVersion
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLData
import com.valmera.projectsea.base.bundle.pipl.OneAppOneLoginPIPLResult
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLBundle
import com.valmera.projectsea.base.bundle.pipl.OneAppPIPLEntryPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.PageCode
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
import com.valmera.projectsea.base.utils.gone
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.general.R
import com.valmera.projectsea.general.databinding.FragmentOneAppPiplBinding
import com.valmera.projectsea.general.oneapp.pipl.OneAppPIPLActivity
import com.valmera.projectsea.general.oneapp.pipl.OneAppPIPLRoutine
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLJavaScriptInterface
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLJavaScriptListener
import com.valmera.projectsea.general.oneapp.pipl.page.model.OneAppPIPLPageBundle
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

/**
 * Title: [OneAppPIPLPageFragment]
 * Description: Web PIPL page fragment
 **/
class OneAppPIPLPageFragment : BaseFragment<FragmentOneAppPiplBinding>() {

    /**
     * create and toBundle must use the same argument key, "BUNDLE_PIPL_PAGE"; changing one without
     * the other makes every page fail at first bundle access.
     */
    companion object {
        fun create(bundle: OneAppPIPLPageBundle): OneAppPIPLPageFragment {
            return OneAppPIPLPageFragment().apply {
                arguments = bundleOf("BUNDLE_PIPL_PAGE" to bundle)
            }
        }

        /**
         * Throws when the arguments are null or hold no parcelable under the key, so any fragment
         * not built through create fails on first use of bundle.
         */
        fun Bundle?.toBundle(): OneAppPIPLPageBundle {
            return this
                ?.getParcelable<OneAppPIPLPageBundle>("BUNDLE_PIPL_PAGE")
                ?: throw Exception("Missing Argument")
        }
    }

    /**
     * Lazy, so arguments are read on first access, which is after create has set them; the
     * viewModel parameters and every getter below force it.
     */
    private val bundle by lazy {
        arguments.toBundle()
    }

    /**
     * Koin builds the view model with the page bundle as its parameter, so the view model sees the
     * same entry point and target BU as this fragment.
     */
    val viewModel by viewModel<OneAppPIPLPageViewModel> { parametersOf(bundle) }

    override fun layout() = R.layout.fragment_one_app_pipl

    override val screenLocation get() = bundle.targetBU.screenLocation

    /**
     * Both are getters, so the tracking strings are computed again on every access rather than
     * stored.
     */
    override val screenCategoryPageId get() = resolveTrackingCategory()
    override val screenName get() = resolveTrackingName()

    override fun afterView() {
        super.afterView()

        // Reconsent pages hide the action bar, and onFragmentBackPressed also ignores back for
        // Reconsent, so neither path leaves this page.
        val entryPoint = bundle.entryPoint
        if (entryPoint is OneAppPIPLEntryPoint.Reconsent) {
            binding.actionBar.gone()
        }

        binding.wvPIPL.let {
            WebViewManager.configureWebView(
                wv = it,
                isSupportZoom = false
            )
            // webViewClient is declared further down but is initialized during construction, so it
            // already exists by the time afterView runs.
            it.webViewClient = webViewClient
            // Page script reaches the listener below through the global name "JSInterface";
            // renaming it breaks every call from the HTML.
            it.addJavascriptInterface(
                OneAppPIPLJavaScriptInterface(javaScriptInterface),
                "JSInterface"
            )
        }
    }

    /**
     * Picks one of three groups by entry point, then splits AL from every other style. Example:
     * Reconsent with KDP gives "K11-HOME-OneID-REG-PIPL-CONSENT". The inner when has no else, so a
     * new AppStyle value needs a branch here.
     */
    fun resolveTrackingCategory() = when (bundle.entryPoint) {
        is OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser -> when (bundle.targetBU) {
            AppStyle.AL -> "AL-One-Reg"
            AppStyle.K11,
            AppStyle.HUMANSA,
            AppStyle.KDP,
            AppStyle.FOREST,
            AppStyle.KLS83,
            AppStyle.ELEVEN_SKIES -> "K11-One-Reg"
        }
        is OneAppPIPLEntryPoint.Reconsent -> when(bundle.targetBU) {
            AppStyle.AL -> "AL-HOME-OneID-REG-PIPL-CONSENT"
            AppStyle.K11,
            AppStyle.HUMANSA,
            AppStyle.KDP,
            AppStyle.FOREST,
            AppStyle.KLS83,
            AppStyle.ELEVEN_SKIES -> "K11-HOME-OneID-REG-PIPL-CONSENT"
        }
        else -> when(bundle.targetBU) {
            AppStyle.AL -> "NWC-Home-PIPL-Consent"
            AppStyle.K11,
            AppStyle.HUMANSA,
            AppStyle.KDP,
            AppStyle.FOREST,
            AppStyle.KLS83,
            AppStyle.ELEVEN_SKIES -> "K11-Home-PIPL-Consent"
        }
    }

    /**
     * Matches resolveTrackingCategory except for OneLoginMandatoryFormCreateUser, where the name
     * strings differ from the category strings.
     */
    fun resolveTrackingName() = when (bundle.entryPoint) {
        is OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser -> when (bundle.targetBU) {
            AppStyle.AL -> "AL-ONE-REG-PIPL-CONSENT"
            AppStyle.K11,
            AppStyle.HUMANSA,
            AppStyle.KDP,
            AppStyle.FOREST,
            AppStyle.KLS83,
            AppStyle.ELEVEN_SKIES -> "K11-ONE-REG-PIPL-CONSENT"
        }
        is OneAppPIPLEntryPoint.Reconsent -> when(bundle.targetBU) {
            AppStyle.AL -> "AL-HOME-OneID-REG-PIPL-CONSENT"
            AppStyle.K11,
            AppStyle.HUMANSA,
            AppStyle.KDP,
            AppStyle.FOREST,
            AppStyle.KLS83,
            AppStyle.ELEVEN_SKIES -> "K11-HOME-OneID-REG-PIPL-CONSENT"
        }
        else -> when(bundle.targetBU) {
            AppStyle.AL -> "NWC-Home-PIPL-Consent"
            AppStyle.K11,
            AppStyle.HUMANSA,
            AppStyle.KDP,
            AppStyle.FOREST,
            AppStyle.KLS83,
            AppStyle.ELEVEN_SKIES -> "K11-Home-PIPL-Consent"
        }
    }

    override fun observe() {
        super.observe()

        // The style passed to resolve comes from the global current mall code, not from
        // bundle.targetBU.
        viewModel.errorLiveData.observe(
            viewLifecycleOwner,
            resolve(
                appStyle = GlobalOneAppData.curLocationMallCode.appStyleByMallCode
            ) {
            }
        )

        // replaceFirst swaps only the first occurrence of each placeholder; the null base URL and
        // history URL mean the content has no page origin of its own.
        viewModel.websiteContentLiveData.observe(viewLifecycleOwner) {
            // Replace font placeholders with the bundled font files.
            binding.wvPIPL.loadDataWithBaseURL(
                null,
                it
                    .replaceFirst(
                        "[regular]",
                        "file:///android_asset/fonts/Roboto-Regular.ttf"
                    )
                    .replaceFirst(
                        "[semi-bold]",
                        "file:///android_asset/fonts/Roboto-SemiBold.ttf"
                    )
                    .replaceFirst(
                        "[marcellus-regular]",
                        "file:///android_asset/fonts/Spectral-Regular.ttf"
                    ),
                "text/html",
                "utf-8",
                null
            )
        }

        viewModel.closeEvent.observe(viewLifecycleOwner) {
            // Only MemberPRCAddendum and OneLoginMandatoryFormCreateUser set a result; Reconsent
            // and every other entry point close without one.
            when (bundle.entryPoint) {
                is OneAppPIPLEntryPoint.Reconsent -> Unit
                is OneAppPIPLEntryPoint.MemberPRCAddendum,
                is OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser -> {
                    val resultIntent = Intent()
                    // Each of these values is null if the view model never posted to that
                    // LiveData, and is passed on as null.
                    val k11Data = viewModel.resultK11LiveData.value
                    val alData = viewModel.resultALLiveData.value
                    val oneIdData = viewModel.resultOneIDLiveData.value
                    val kdpData = viewModel.resultKDPLiveData.value
                    OneAppPIPLBundle.setPIPIResult(
                        resultIntent,
                        OneAppOneLoginPIPLResult(
                            consentVersion = bundle.consentVersion,
                            kdp = kdpData,
                            k11 = k11Data,
                            al = alData,
                            oneId = oneIdData
                        )
                    )
                    // activity is nullable here, so a detached fragment sets no result but still
                    // runs the close step below.
                    activity?.setResult(Activity.RESULT_OK, resultIntent)
                }
                else -> Unit
            }

            // close fragment
            (requireActivity() as? OneAppPIPLActivity)?.let {
                // The close runs for every entry point, but only when the host is
                // OneAppPIPLActivity; any other host leaves the page open.
                with(OneAppPIPLRoutine) { it.popBackOrClose(bundle.navigationEnterStyle) }
            }
        }

        // Called only after all observers above are attached, so values the view model posts
        // during init reach them.
        viewModel.init()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The binding exists only after super inflates the view, so these assignments must stay
        // after the super call.
        return super.onCreateView(inflater, container, savedInstanceState).apply {
            binding.vm = viewModel
            // The action bar back button goes through onFragmentBackPressed, so it follows the
            // same entry point rules as system back.
            binding.actionbarModel = OneAppActionBarDisplayModel(
                iconSize = OneAppActionBarIconSize.size40x40,
                onClickBack = {
                    onFragmentBackPressed()
                },
                btnBackDesc = "button_general_back"
            )
            // AL gets its own back image; all other styles share the general one.
            binding.actionbarThemeModel = OneAppActionBarThemeModel(
                bgImage = when (bundle.targetBU) {
                    AppStyle.AL -> AssetFile.Image("K11oneapp_al_back")
                    AppStyle.K11 -> AssetFile.Image("K11oneapp_gen_back")
                    AppStyle.HUMANSA -> AssetFile.Image("K11oneapp_gen_back")
                    AppStyle.KDP -> AssetFile.Image("K11oneapp_gen_back")
                    AppStyle.FOREST -> AssetFile.Image("K11oneapp_gen_back")
                    AppStyle.KLS83 -> AssetFile.Image("K11oneapp_gen_back")
                    AppStyle.ELEVEN_SKIES -> AssetFile.Image("K11oneapp_gen_back")
                },
                colorBg = R.color.common_white_100
            )
            binding.loadingModel = OneAppLoadingDisplayModel(
                size = OneAppLoadingSize.size72x72,
                type = OneAppLoadingType.Light
            )
            binding.btnThemeModel = OneAppButtonThemeModel.getThemeModel(bundle.targetBU)
        }
    }

    /**
     * Always returns true, so back is consumed. Only MemberPRCAddendum, Additional and
     * OneLoginMandatoryFormCreateUser pop; Reconsent and entry points in else, such as
     * PRCAddendum, do nothing.
     */
    override fun onFragmentBackPressed(): Boolean {
        when(bundle.entryPoint) {
            is OneAppPIPLEntryPoint.Reconsent -> Unit
            is OneAppPIPLEntryPoint.MemberPRCAddendum,
            is OneAppPIPLEntryPoint.Additional,
            is OneAppPIPLEntryPoint.OneLoginMandatoryFormCreateUser -> {
                (requireActivity() as? OneAppPIPLActivity)?.let {
                    with(OneAppPIPLRoutine) { it.popBackOrClose(bundle.navigationEnterStyle) }
                }
            }
            else -> Unit
        }

        return true
    }

    /**
     * Built at construction; it touches binding only inside callbacks, which run after the view
     * exists.
     */
    private val webViewClient = BaseWebViewClient(
        object : WebViewCallBack {
            override fun onPageFinish() {
                // Runs after every page load and adds 104px of bottom padding to the body through
                // a javascript: URL.
                binding.wvPIPL.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '104px'})();")
            }
            // A redirect opens a new Additional page for that URL with the General consent version
            // and LeftInLeftOut entry, rather than loading it in this WebView.
            override fun onRedirectUrl(url: String) {
                this@OneAppPIPLPageFragment.routeToPage(
                    OneAppPIPLBundle(
                        appStyle = this@OneAppPIPLPageFragment.bundle.targetBU,
                        pageCode = PageCode.PIPL_FORM_ADDITIONAL,
                        entryPoint = OneAppPIPLEntryPoint.Additional(
                            urlLink = url,
                            firebaseScreenName = "Gen-Webview-Header",
                            firebasePageId = "Gen-Webview"
                        ),
                        consentVersion = OneAppOneLoginPIPLConsentVersion.General,
                        navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                    )
                )
            }
        }
    )

    /**
     * Receives calls from the page script through the OneAppPIPLJavaScriptInterface wrapper
     * registered in afterView.
     */
    private val javaScriptInterface = object : OneAppPIPLJavaScriptListener {

        override fun receiveResult(result: OneAppOneLoginPIPLData) {
            // Each result from the page is handed to the view model, which owns the state read
            // back when closeEvent fires.
            viewModel.updateHtmlResult(result)
        }

        // The addendum link is chosen by the bu string sent from the page. The new page reports
        // this page's tracking category and name, and takes the default pageCode and
        // navigationEnterStyle of OneAppPIPLBundle.
        override fun onClickToPRCAddendum(bu: String) {
            this@OneAppPIPLPageFragment.routeToPage(
                OneAppPIPLBundle(
                    appStyle = this@OneAppPIPLPageFragment.bundle.targetBU,
                    entryPoint = OneAppPIPLEntryPoint.PRCAddendum(
                        urlLink = GlobalWebsite.getPIPLPRCAddendumLink(bu),
                        firebasePageId = resolveTrackingCategory(),
                        firebaseScreenName = resolveTrackingName()
                    ),
                    consentVersion = OneAppOneLoginPIPLConsentVersion.General
                )
            )
        }

    }

}
