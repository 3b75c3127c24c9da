/*
 * Runs a preprocessing screen that checks login and KDP binding before the KD payment flow starts.
 * The activity reads a BeforeLoginKDpayBundle from its intent and sends KDPayVerificationViewModel
 * an init event. It then reacts to the view model's LiveData events. A success event opens the KD
 * payment entrance and finishes this screen. A not-logged-in or not-bound event shows a two-button
 * dialog that routes to login/register. Error events show a dialog that closes the screen. When
 * the user comes back from login/register, onResume asks the view model to check again unless the
 * check has already passed.
 */
package com.valmera.projectsea.kdpay.preloading

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.kdpay.BeforeLoginKDpayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayBundle
import com.valmera.projectsea.base.bundle.kdpay.KDPayEndPoint
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.databinding.ActivityKdpayVerificationLoginKdpBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.resolve
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Check with login and bind KDP.
 */
class BeforeKDPayVerificationActivity: BaseBindingActivity<ActivityKdpayVerificationLoginKdpBinding>() {

    override fun layout(): Int = R.layout.activity_kdpay_verification_login_kdp

    private val logTag = "BeforeLoginKDpay"

    private val screenType8: OneAppScreen = OneAppScreen.PreProcess

    override val screenType: OneAppScreen get() = screenType8
    /**
     * Reads through the lazy bundle, so calling this on an intent without a valid bundle throws
     * from getBundle.
     */
    override fun getCurMallCode(): MallCode = bundle.targetBundle.mallCode

    val viewModel: KDPayVerificationViewModel by viewModel()

    /**
     * On first access this parses the intent extra. A missing or wrong-typed extra throws there
     * and fails whichever caller touched the bundle first.
     */
    val bundle: BeforeLoginKDpayBundle by lazy { getBundle(intent) }

    override fun afterObserve() {
        super.afterObserve()

        // Starts the verification with the flow type and pay code. A null pay code is sent as an
        // empty string.
        viewModel.handleEvents(
            KDPayVerificationViewModel.KDPayVerificationEvent.OnPageInit(bundle.flowType, bundle.payCode.orEmpty())
        )
    }

    override fun afterView() {
        super.afterView()
        // The loading indicator uses the bundle's dialog style, while several dialogs below are
        // fixed to AppStyle.KDP.
        bindings.loadingModel = OneAppLoadingDisplayModel(size = OneAppLoadingSize.size72x72, type = OneAppLoadingType.Light, appStyle = bundle.dialogAppStyle, false)
    }

    override fun observe() {
        // The emitted value is a string key, not text. It is resolved through getAppString, and
        // the single button finishes the screen with the normal exit animation.
        viewModel.showErrorDialog.observe(this) { errorStrKey ->
            val errContent = getAppString(errorStrKey)
            dialogManager.showSingleButtonDialog(appStyle = AppStyle.KDP,
                title = getAppString("v4_general_popup_default_title"),
                message = errContent,
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                buttonAction = {
                    close()
                },
            )
        }

        // Dialogs built by resolve close the screen without animation. The plain callback is a
        // no-op, so non-dialog errors leave the screen open.
        viewModel.errorLiveData.observe(
            this,
            resolve(
                appStyle = bundle.dialogAppStyle,
                dialogActionCallback = {
                    closeWithoutAnimation()
                },
                callback = {
                    // nothing
                }
            )
        )

        viewModel.closeScreenEvent.observe(this) {
            close()
        }
        viewModel.gotoTargetPageEvent.observe(this) {
            // Forwards to the payment entrance with the Success endpoint. The original bundle is
            // kept as targetBundle, and the dialog style is derived from the current location mall
            // code rather than from this bundle.
            routeToPage(
                KDPayBundle(
                    appStyle = AppStyle.KDP,
                    mallCode = bundle.mallCode,
                    pageCode = PageCode.KD_PAY_FLOW_ENTRANCE,
                    endPoint = KDPayEndPoint.Success,
                    targetBundle = bundle,
                    dialogAppStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                    flowType = bundle.flowType,
                    payCode = bundle.payCode
                )
            )
            // Finishing right after routing keeps this preprocessing screen from staying under the
            // payment flow.
            close()
        }
        viewModel.popupBindKDPEvent.observe(this) {
            Timber.d("$logTag popupBindKDPEvent $it")
            this.dialogManager.showDoubleButtonDialog(
                appStyle = AppStyle.KDP,
                title = getAppString("common_reminder_title"),
                message = getAppString("v5_kd_pay_not_bind_kdp_reminder_msg"),
                primaryButtonText = getAppString("v5_kd_pay_not_bind_kdp_reminder_bind_btn"),
                negativeButtonText = getAppString("v5_kd_pay_not_bind_kdp_reminder_cancel_btn"),
                primaryButtonAction = {
                    viewModel.isClickedKDPButton.value = true
                    routeToPage(
                        LoginRegisterBundle(
                            AppStyle.KDP,
                            bundle.targetBundle.mallCode,
                            LoginRegisterEndPoint.KDPMigration(it),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                },
                negativeButtonAction = {
                    closeWithoutAnimation()
                },
            )
        }
        viewModel.popupLoginBUEvent.observe(this) {
            Timber.d("$logTag popupLoginBUEvent $it")
            dialogManager.showDoubleButtonDialog(
                appStyle = bundle.dialogAppStyle,
                title = getAppString("common_reminder_title"),
                message = getAppString("v5_kd_pay_not_login_reminder_msg"),
                primaryButtonText = getAppString("v5_kd_pay_not_login_reminder_login_btn"),
                negativeButtonText = getAppString("v5_kd_pay_not_login_reminder_cancel_btn"),
                primaryButtonAction = {
                    viewModel.isClickedLoginButton.value = true
                    routeToPage(
                        LoginRegisterBundle(
                            it,
                            bundle.targetBundle.mallCode,
                            LoginRegisterEndPoint.getLoginRegisterEndPoint(it),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                },
                negativeButtonAction = {
                    close()
                }
            )
        }
    }

    /**
     * Stays false through the first onResume, so the initial resume does not send a recheck on top
     * of OnPageInit. Every later resume sends OnFlowResumeCheck unless isCheckedLoginAndBindKDP is
     * exactly true. A null value counts as not checked.
     */
    private var resumed = false
    override fun onResume() {
        super.onResume()
        if (resumed && viewModel.isCheckedLoginAndBindKDP.value != true) {
            viewModel.handleEvents(KDPayVerificationViewModel.KDPayVerificationEvent.OnFlowResumeCheck)
        }
        resumed = true
    }

    fun close() {
        finish()
        Timber.d("$logTag close")
    }

    fun closeWithoutAnimation() {
        finish()
        // Called after finish so that the exit transition is replaced with NoAnimation.
        navigateExitAnimation(this, NavigationEnterStyle.NoAnimation)
        Timber.d("$logTag closeNoAnimation")
    }

    companion object {
        /**
         * The extra key must match the one read in getBundle, or the bundle lookup throws.
         */
        fun getIntent(context: Context, bundle: BeforeLoginKDpayBundle): Intent = Intent(context, BeforeKDPayVerificationActivity::class.java).apply {
            putExtras(
                bundleOf(Pair("BUNDLE_BEFORE_KDPAY_LOGIN", bundle))
            )
        }

        /**
         * Returns the extra only if it is a BeforeLoginKDpayBundle. A null extra or any other
         * Parcelable type throws "Argument is missing".
         */
        @Throws(Exception::class)
        fun getBundle(intent: Intent): BeforeLoginKDpayBundle = intent.getParcelableExtra<Parcelable>("BUNDLE_BEFORE_KDPAY_LOGIN").let {
            if (it is BeforeLoginKDpayBundle)
                it
            else
                throw Exception("Argument is missing")
        }

    }
}
