/*
 * Decides where an asset registration flow goes next, based on the passed bundle's end point and
 * the user's login state, then finishes itself with no exit animation. afterView sets up the
 * loading view and calls handleEndPoint. Workspace setup sends logged-in users to the terms
 * screen. A new resident goes to the register screen once app data exists, fetching it through the
 * view model first if it is missing. Guests get a login dialog instead. The view model's LiveData
 * drive the loading view, error handling and the hand-off to navigateToRegister, and the launched
 * flag keeps that hand-off to a single start.
 */
package com.valmera.projectsea.assetregister

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.assetregister.al.nework.tnc.AssetRegisterTNCActivity
import com.valmera.projectsea.assetregister.databinding.ActivityBeforeAssetRegisterBinding
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterBundle
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterEndPoint
import com.valmera.projectsea.base.bundle.assetregister.AssetRegisterTNCBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalALData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber
import java.util.concurrent.atomic.AtomicBoolean

class BeforeAssetRegisterActivity : BaseBindingActivity<ActivityBeforeAssetRegisterBinding>() {

    private val screen: OneAppScreen get() = OneAppScreen.PreProcess

    /**
     * Reads the lazily parsed bundle, so it throws if the intent was not built by getIntent.
     */
    override fun getCurMallCode(): MallCode = bundle.mallCode
    override val screenType: OneAppScreen get() = screen

    companion object {
        private const val BUNDLE_ASSET_REGISTER = "BUNDLE_ASSET_REGISTER"

        /**
         * Stores the bundle under the private key that getBundle reads back.
         */
        fun getIntent(context: Context, bundle: AssetRegisterBundle): Intent {
            return Intent(context, BeforeAssetRegisterActivity::class.java).apply {
                putExtras(bundleOf(BUNDLE_ASSET_REGISTER to bundle))
            }
        }

        /**
         * Throws when the extra is absent or is a Parcelable of another type, so this activity
         * cannot run without an AssetRegisterBundle.
         */
        fun getBundle(intent: Intent): AssetRegisterBundle {
            return intent.getParcelableExtra<Parcelable>(BUNDLE_ASSET_REGISTER) as? AssetRegisterBundle
                ?: throw Exception("Argument is missing")
        }
    }

    val viewModel: BeforeAssetRegisterViewModel by viewModel()
    /**
     * Parsed from the intent on first access, which lets mall code, style and end point share one
     * instance.
     */
    private val bundle: AssetRegisterBundle by lazy { getBundle(intent) }

    // Guards against launching the register screen more than once
    private val launched = AtomicBoolean(false)

    override fun layout(): Int = R.layout.activity_before_asset_register

    override fun observe() {
        viewModel.apply {
            // Errors are shown in the bundle's app style; the dialog action closes this screen.
            errorLiveData.observe(
                this@BeforeAssetRegisterActivity,
                this@BeforeAssetRegisterActivity.resolve(
                    bundle.appStyle,
                    dialogActionCallback = { close() },
                    errorCallback = { Timber.d("ERROR!!") }
                ) {}
            )
            loadingLiveData.observe(this@BeforeAssetRegisterActivity) { isLoading ->
                if (isLoading) {
                    bindings.vLoading.show()
                } else {
                    bindings.vLoading.dismiss()
                }
            }
            // Receives the result flag of the app data call; navigateToRegister ignores a false
            // flag, so a failed fetch leaves the user here.
            successAppDataAL.observe(this@BeforeAssetRegisterActivity) {
                navigateToRegister(it)
            }
        }
    }

    override fun afterView() {
        super.afterView()
        bindings.loadingModel = OneAppLoadingDisplayModel(
            size = OneAppLoadingSize.size72x72,
            type = OneAppLoadingType.Light,
            appStyle = bundle.appStyle,
        )
        handleEndPoint()
    }

    fun handleEndPoint() {
        // Only the two end point cases below are handled; each one either leaves the screen or
        // shows a dialog.
        when (val endPoint = bundle.endPoint) {
            is AssetRegisterEndPoint.NeworkWorkSpaceSetup -> {
                if (ALUserManager.isLogin()) {
                    openTnc()
                } else {
                    showLoginDialog(
                        title = getAppString("v4_general_popup_default_title"),
                        msg = getAppString("v4_al_nework_home_guest_popup_login_msg"),
                        btnPrimaryText = getAppString("v4_al_nework_home_guest_popup_login_opt_login"),
                    )
                }
            }
            is AssetRegisterEndPoint.NewResident -> {
                if (ALUserManager.isLogin()) {
                    // App data is fetched only when it is not already held globally; otherwise the
                    // register screen opens at once with a success flag of true.
                    if (!GlobalALData.isExistAppData()) {
                        viewModel.callAppDataAPI()
                    } else {
                        navigateToRegister(true)
                    }
                } else {
                    showLoginDialog(
                        title = getAppString("v4_general_popup_default_title"),
                        msg = getAppString("v4_al_resi_home_guest_popup_login_msg"),
                        btnPrimaryText = getAppString("v4_al_resi_home_guest_popup_login_opt_login"),
                    )
                }
            }
        }
    }

    fun showLoginDialog(
        title: String,
        msg: String,
        btnPrimaryText: String,
    ) {
        // Both buttons close this screen: the primary one also routes to login, and cancel simply
        // ends the flow.
        dialogManager.showDoubleButtonDialog(
            title = title,
            msg = msg,
            appStyle = AppStyle.AL,
            btnPrimaryText = btnPrimaryText,
            btnSecondaryText = getAppString("v4_general_popup_default_cancel_button"),
            onClickPrimary = { routeToLogin() },
            onClickSecondary = { close() },
        )
    }

    fun navigateToRegister(isSuccess: Boolean) {
        // compareAndSet succeeds only for the first call. If success arrives twice, for example
        // through successAppDataAL after an earlier direct call, the second call finds the flag
        // already set and starts nothing.
        if (isSuccess && launched.compareAndSet(false, true)) {
            close()
            // The register screen gets this same bundle, with only the enter style replaced.
            val enterStyle = NavigationEnterStyle.LeftInLeftOut
            startActivity(
                AssetRegisterActivity.getIntent(
                    context = this@BeforeAssetRegisterActivity,
                    bundle = bundle.copy(navigationEnterStyle = enterStyle)
                )
            )
            navigateEnterAnimation(enterStyle)
        }
    }

    fun openTnc() {
        // Unlike the register path, this builds a new terms bundle with the AL style and an empty
        // mall code, rather than forwarding this screen's bundle.
        close()
        val enterStyle = NavigationEnterStyle.LeftInLeftOut
        startActivity(
            AssetRegisterTNCActivity.getIntent(
                context = this@BeforeAssetRegisterActivity,
                bundle = AssetRegisterTNCBundle(
                    appStyle = AppStyle.AL,
                    mallCode = MallCode.Empty,
                    navigationEnterStyle = enterStyle,
                ),
            )
        )
        navigateEnterAnimation(enterStyle)
    }

    fun routeToLogin() {
        close()
        // The login end point is derived from this AL style, so the style and the end point stay
        // consistent.
        val appStyle = AppStyle.AL
        routeToPage(
            LoginRegisterBundle(
                appStyle = appStyle,
                mallCode = MallCode.Empty,
                endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut,
            )
        )
    }

    private fun close() {
        finish()
    }

    override fun finish() {
        super.finish()

        // Runs for every exit, including close(), so this screen vanishes without an animation
        // while the next screen's enter animation plays.
        overridePendingTransition(0, 0)
    }
}
