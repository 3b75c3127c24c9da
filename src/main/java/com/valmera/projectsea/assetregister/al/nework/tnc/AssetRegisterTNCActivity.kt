/*
 * Shows a terms-and-consent screen: a web view loads the terms page, and two tappable rows each
 * flip one agreement flag held in AssetRegisterTNCViewModel. The layout receives the view model
 * through bindings.vm, and the view model turns the two flags into the continue button's model.
 * Tapping continue leaves this screen through the back path and then starts AssetRegisterActivity
 * at the workspace-setup step. The mall code comes from the AssetRegisterTNCBundle in the
 * launching intent, which is read lazily on first use. Links the terms page redirects to open as a
 * separate in-app web view page.
 */
package com.valmera.projectsea.assetregister.al.nework.tnc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.method.ScrollingMovementMethod

import com.valmera.projectsea.assetregister.AssetRegisterActivity
import com.valmera.projectsea.assetregister.R
import com.valmera.projectsea.assetregister.databinding.ActivityAssetRegisterTandcAlBinding
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.appflow.model.al.AlAppData
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterTNCBundle
import com.valmera.projectsea.base.bundle.webview.WebViewBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarThemeModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.ui.webview.WebViewCallBack
import com.valmera.projectsea.base.ui.webview.WebViewManager
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.style.font.Style2
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme

import org.koin.android.viewmodel.ext.android.viewModel

class AssetRegisterTNCActivity : BaseBindingActivity<ActivityAssetRegisterTandcAlBinding>() {

    override val screenType: OneAppScreen = OneAppScreen.Other

    /**
     * Read on first access, not at creation. If the intent lacks the extra, getBundle throws at
     * that point, which can happen inside getCurMallCode or when continue is tapped.
     */
    val bundle by lazy {
        getBundle(intent)
    }

    val viewModel: AssetRegisterTNCViewModel by viewModel()

    companion object {
        // Uses the same extra key string that getBundle reads, so the two must stay in step if
        // either changes.
        fun getIntent(context: Context, bundle: AssetRegisterTNCBundle): Intent {
            val intent = Intent(context, AssetRegisterTNCActivity::class.java)
            val bundleBuilder = Bundle()
            bundleBuilder.putParcelable("EXTRA_KEY_ASSET_TNC_BUNDLE", bundle)
            intent.putExtras(bundleBuilder)
            return intent
        }

        fun getBundle(intent: Intent): AssetRegisterTNCBundle {
            // The safe cast `as?` yields null for a Parcelable of another type, so a missing extra
            // and a mistyped extra both end in the same exception.
            return intent.getParcelableExtra<Parcelable>("EXTRA_KEY_ASSET_TNC_BUNDLE") as? AssetRegisterTNCBundle
                ?: throw Exception("missing argument")
        }
    }

    override fun afterView() {
        super.afterView()

        // Lets both message views scroll their own text when it is taller than the view.
        bindings.tvConsentMsg.movementMethod = ScrollingMovementMethod()
        bindings.tvAcceptanceMsg.movementMethod = ScrollingMovementMethod()
        // Each tap toggles the flag rather than setting it, so a second tap clears the agreement
        // again.
        bindings.layoutAcceptanceIAccept.setOnClickListener {
            viewModel.onClickAgreeAcceptanceCheckBox()
        }
        bindings.layoutIAccept.setOnClickListener {
            viewModel.onClickConsentCheckBox()
        }

        bindings.btnContinue.setListener(object : OneAppButtonDisplayModel.OneAppButtonClickListener {
            override fun onButtonClick() {
                goToWorkspaceSetup()
            }
        })

        // A null value passes the nullable cast, but a non-null value of another AppData type
        // throws ClassCastException. A null config or a null link becomes an empty string through
        // orEmpty.
        val appConfig = GlobalALData.appDataLiveData.value as AlAppData?
        WebViewManager.loadUrl(bindings.wvTerms, appConfig?.neworkUrlLink.orEmpty(), true, object :
                WebViewCallBack {
            override fun onPageFinish() {
            }

            // Redirects from the terms page go to a separate web view page rather than loading
            // inside wvTerms. The title is left at its empty default.
            override fun onRedirectUrl(url: String) {
                goToWebView(url)
            }
        })
    }

    override fun getCurMallCode(): MallCode = bundle.mallCode

    override fun getScreenCategoryPageId(): String = "al-nework"

    override fun getScreenLocation(): String = AppStyle.AL.screenLocation

    override fun getScreenName(): String = "al-nework-addnework-0tnc"

    override fun layout() = R.layout.activity_asset_register_tandc_al

    /**
     * The exit animation is applied after the default back handling.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        navigateExitAnimation(NavigationEnterStyle.LeftInLeftOut)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout reads its LiveData through vm, so this must be assigned before the bindings
        // can show the checkbox states.
        bindings.vm = viewModel
        bindings.actionbarModel = OneAppActionBarDisplayModel(
            title = getAppString("v4_al_nework_addNework_term_header"),
            onClickIconLeft = {
                onBackPressed()
            }
        )
        bindings.actionbarThemeModel = OneAppActionBarThemeModel(
            font = Style2.heading3,
            colorBg = R.color.common_white_100,
            colorText = R.color.al_blue_6,
            iconLeft = AssetFile.Image("K11oneapp_al_back")
        )
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            pageStyle = AppStyle.K11,
            isSquare = false
        )

        // The action bar, loading model and button theme are all built here. afterView then wires
        // the listeners and the web view.
        bindings.buttonThemeModel = OneAppButtonThemeModel.getThemeModel(AppStyle.AL)
    }

    /**
     * Uses MallCode.Empty rather than bundle.mallCode, so the opened page does not carry this
     * screen's mall.
     */
    private fun goToWebView(url: String, title: String = "") {
        routeToPage(
            WebViewBundle(
                AppStyle.AL,
                MallCode.Empty,
                PageCode.WEBVIEW,
                WebViewFragmentArgument(
                    theme = getWebViewTheme(AppStyle.AL, WebViewType.WITH_CONTROLLER_AND_HEADER),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                    url = url,
                    title = title,
                    webViewType = WebViewType.WITH_CONTROLLER_AND_HEADER
                )
            )
        )
    }

    private fun goToWorkspaceSetup() {
        // Takes the same path as a back press, including its exit animation, before the next
        // screen starts. The bundle is still read afterwards for the mall code.
        onBackPressed()
        val style = AppStyle.AL
        val mallCode = bundle.mallCode
        startActivity(
            AssetRegisterActivity.getIntent(
                this,
                AssetRegisterBundle(
                    appStyle = style,
                    mallCode = mallCode,
                    pageCode = PageCode.AL_ADD_ASSET_NEWORK_STEP,
                    endPoint = AssetRegisterEndPoint.NeworkWorkSpaceSetup,
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        )
        // Called after startActivity, so this enter transition is the one set for the launch just
        // made. It overrides the exit transition set inside onBackPressed.
        navigateEnterAnimation(NavigationEnterStyle.LeftInLeftOut)
    }
}
