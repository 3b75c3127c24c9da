/*
 * Hosts the login/register flow. The intent carries a LoginRegisterBundle under one extra key,
 * which is read lazily and handed to the Koin-built view model as its parameter. That bundle
 * supplies the mall code, app style and endpoint. After the base layout setup, the view model is
 * initialized and then the main default container is set up. Fragments call back into the activity
 * to update the data-bound action bar and loading gif, and camera permission results go to the
 * address registration fragment, found by its tag.
 */
package com.valmera.projectsea.loginregister

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.Parcelable
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.webview.WebViewFragmentArgument
import com.valmera.projectsea.base.content.GlobalWebsite
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.WebViewType
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarThemeModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingGifTheme
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.style.theme.getWebViewTheme
import com.valmera.projectsea.loginregister.al.registerform.vivadiamond.RegisterVivaDiamondAddressALFragment
import com.valmera.projectsea.loginregister.databinding.ActivityLoginRegisterBinding
import com.valmera.projectsea.loginregister.kdp.al.KDPALRoutine
import org.koin.android.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf

class LoginRegisterActivity : BaseBindingActivity<ActivityLoginRegisterBinding>() {

    companion object {
        const val BUNDLE_LOGIN_REGISTER = "BUNDLE_LOGIN_REGISTER"

        /**
         * Reads the extra and casts it with as?, so a missing extra or one of another type throws.
         * Any start that skips getIntent fails on the first use of bundle.
         */
        fun getArgument(intent: Intent) =
            (intent.getParcelableExtra<Parcelable>(BUNDLE_LOGIN_REGISTER) as? LoginRegisterBundle)
                ?: throw Exception("missing argument")

        /**
         * Wraps the bundle in a fresh Bundle under BUNDLE_LOGIN_REGISTER, the same key getArgument
         * reads back.
         */
        fun getIntent(context: Context, bundle: LoginRegisterBundle): Intent {
            return Intent(context, LoginRegisterActivity::class.java)
                .apply { putExtras(Bundle().apply { putParcelable(BUNDLE_LOGIN_REGISTER, bundle) }) }
        }
    }

    /**
     * Lazy, so the intent is read on first access, once the activity has its intent.
     * getCurMallCode and the view model's parameter block both trigger this read.
     */
    private val bundle by lazy {
        getArgument(intent)
    }

    override fun getCurMallCode(): MallCode? = bundle.mallCode

    /**
     * The bundle fills the (bundle: LoginRegisterBundle) parameter declared in
     * loginRegisterModule.
     */
    val viewModel: LoginRegisterViewModel by viewModel { parametersOf(bundle) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives layout expressions access to the view model through the binding's vm variable.
        bindings.vm = viewModel
    }

    override fun layout(): Int {
        return R.layout.activity_login_register
    }

    override fun setupLayout() {
        super.setupLayout()
        // Initialization runs before the default container is set up. Both read the bundle held by
        // the view model, not the activity's own copy.
        viewModel.init()
        //setup views
        LoginRegisterRoutine.setupMainDefaultContainer(this, viewModel.bundle.appStyle, viewModel.bundle.endPoint)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Only the camera permission request is handled. On a grant, the picture intent starts only
        // if CAMERA is the first permission and the fragment is attached under its simple class
        // name as tag.
        if (requestCode == RegisterVivaDiamondAddressALFragment.REQUEST_CAMERA_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_GRANTED) {
            if (permissions.firstOrNull() == Manifest.permission.CAMERA)
                (supportFragmentManager.findFragmentByTag(RegisterVivaDiamondAddressALFragment::class.java.simpleName) as RegisterVivaDiamondAddressALFragment?)?.startTakePictureIntent()
        }

        // Unlike the grant branch, a denial does not check which permission came first. An empty
        // grantResults gives null from firstOrNull, so neither branch runs.
        if (requestCode == RegisterVivaDiamondAddressALFragment.REQUEST_CAMERA_PERMISSION && grantResults.firstOrNull() == PackageManager.PERMISSION_DENIED) {
            (supportFragmentManager.findFragmentByTag(RegisterVivaDiamondAddressALFragment::class.java.simpleName) as RegisterVivaDiamondAddressALFragment?)?.showCameraPermissionDialog()
        }
    }

    /**
     * Opens the forgot-password page in a web view with controller and header. Its theme comes
     * from the bundle's app style, it enters left-in-left-out, and its title is empty.
     */
    fun openKDPForgotPasswordWebView() {
        val type = WebViewType.WITH_CONTROLLER_AND_HEADER
        KDPALRoutine.goToWebView(
            this,
            viewModel.bundle.appStyle,
            viewModel.bundle.mallCode,
            WebViewFragmentArgument(
                webViewTheme = getWebViewTheme(viewModel.bundle.appStyle, type),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
                url = GlobalWebsite.KDPForgotPasswordLink,
                title = "",
                type = type
            )
        )
    }
    /**
     * Both parameters default to null, so a call with no arguments clears the action bar's bound
     * model and theme.
     */
    fun updateActionBar(
        actionbarModel: OneAppTextBtnActionBarDisplayModel? = null,
        actionbarThemeModel: OneAppTextBtnActionBarThemeModel? = null
    ) {
        bindings.actionbarThemeModel = actionbarThemeModel
        bindings.actionbarModel = actionbarModel
    }

    /**
     * Sets the loading gif model and theme together. Both are non-null, so this can only replace
     * them, never clear them.
     */
    fun updateLoadingGifView(
        loadingGifDisplayModel: OneAppLoadingGifDisplayModel,
        loadingGifTheme: OneAppLoadingGifTheme
    ) {
        bindings.loadingGifModel = loadingGifDisplayModel
        bindings.loadingGifTheme = loadingGifTheme
    }

}
