/*
 * Acts as a gate in front of a top-up target page. It reads a BeforeLoginKDAuctionTopUpBundle from
 * the launching intent, shows a loading indicator and asks the view model to check login and KDP
 * binding. The view model answers only through live data. The activity turns those events into
 * error dialogs, a bind-KDP or login prompt, or a route to the bundle's target page followed by
 * finishing. A prompt's primary button flags the click on the view model and opens login/register,
 * and onResume asks for a recheck when the user comes back.
 */
package com.valmera.projectsea.kdptopup.preloading

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.kd_auction_topup.BeforeLoginKDAuctionTopUpBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.databinding.ActivityKdAuctionTopupVerificationLoginKdpBinding
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.kdptopup.preloading.BeforeKDAuctionTopUpVerificationViewModel.KDAuctionTopUpVerificationEvent
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class BeforeKDAuctionTopUpVerificationActivity :
    BaseBindingActivity<ActivityKdAuctionTopupVerificationLoginKdpBinding>() {
    override fun layout() =
        com.valmera.projectsea.base.R.layout.activity_kd_auction_topup_verification_login_kdp
    override val screenType = OneAppScreen.PreProcess
    /**
     * Reading the mall code forces the lazy bundle, so a missing or mistyped extra throws here as
     * well.
     */
    override fun getCurMallCode(): MallCode = bundle.targetBundle.mallCode

    private val logTag = "BeforeLoginKDAuctionTopUp"
    private val viewModel: BeforeKDAuctionTopUpVerificationViewModel by viewModel()
    /**
     * Stays false through the first onResume, so the initial display does not send a resume check
     * on top of OnPageInit.
     */
    private var resumed: Boolean = false

    companion object {
        fun getIntent(
            context: Context,
            bundle: BeforeLoginKDAuctionTopUpBundle
        ): Intent {
            return Intent(
                context, BeforeKDAuctionTopUpVerificationActivity::class.java
            ).apply {
                // getBundle reads this same key, so the two must stay identical.
                putExtras(bundleOf("BUNDLE_BEFORE_KD_AUCTION_TOP_UP_LOGIN" to bundle))
            }
        }

        /**
         * A missing extra and an extra of another type both end up null after the safe cast and
         * throw; there is no default bundle.
         */
        fun getBundle(intent: Intent): BeforeLoginKDAuctionTopUpBundle =
            intent.getParcelableExtra<Parcelable>("BUNDLE_BEFORE_KD_AUCTION_TOP_UP_LOGIN") as? BeforeLoginKDAuctionTopUpBundle
                ?: throw Exception("Argument is missing")
    }

    /**
     * Lazy, so the intent is read on first use rather than while the activity is being
     * constructed.
     */
    private val bundle by lazy {
        Companion.getBundle(intent)
    }

    override fun afterObserve() {
        super.afterObserve()

        // Starts the login and KDP check, whose outcome comes back only through the live data
        // observed in observe().
        viewModel.handleEvents(KDAuctionTopUpVerificationEvent.OnPageInit)
    }

    override fun afterView() {
        super.afterView()

        // Styled with the bundle's dialog style, the same style used for the error handler and the
        // login prompt.
        bindings.setLoadingModel(
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                appStyle = bundle.dialogAppStyle,
                isBound = false
            )
        )
    }

    override fun observe() {
        // The emitted value is a string key, resolved by getAppString; dismissing simply finishes.
        viewModel.showErrorDialog.observe(this) { errorMessage ->
            dialogManager.showSingleButtonDialog(
                appStyle = AppStyle.KDP,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString(errorMessage),
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                buttonAction = ::close,
            )
        }

        // Errors from resolve get a dialog whose action finishes with no exit animation; the plain
        // callback does nothing.
        viewModel.errorLiveData.observe(
            this,
            resolve(
                appStyle = bundle.dialogAppStyle,
                dialogActionCallback = ::closeNoAnimation,
                callback = { }
            )
        )

        viewModel.closeScreenEvent.observe(this) {
            close()
        }

        viewModel.gotoTargetPageEvent.observe(this) {
            // The target page is opened before finishing so this gate does not remain in the back
            // stack.
            routeToPage(bundle.targetBundle)
            close()
        }

        // The emitted style becomes the KDPMigration target, while the dialog itself is always
        // KDP-styled; cancelling finishes with no animation.
        viewModel.popupBindKDPEvent.observe(this) { appStyle ->
            Timber.d("$logTag popupBindKDPEvent $appStyle")
            dialogManager.showDoubleButtonDialog(
                appStyle = AppStyle.KDP,
                title = getAppString("common_reminder_title"),
                message = getAppString("v5_topup_auction_not_bind_kdp_reminder_msg"),
                primaryButtonText = getAppString("v5_topup_auction_not_bind_kdp_reminder_bind_btn"),
                negativeButtonText = getAppString("v5_topup_auction_not_bind_kdp_reminder_cancel_btn"),
                negativeButtonAction = ::closeNoAnimation,
                primaryButtonAction = {
                    viewModel.isClickedKDPButton.value = true
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = AppStyle.KDP,
                            mallCode = bundle.targetBundle.mallCode,
                            endPoint = LoginRegisterEndPoint.KDPMigration(
                                targetBu = appStyle
                            ),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            )
        }

        // Unlike the KDP prompt, this one uses the bundle's dialog style, and the login endpoint
        // is derived from the emitted style.
        viewModel.popupLoginBUEvent.observe(this) { appStyle ->
            Timber.d("$logTag popupLoginBUEvent $appStyle")
            dialogManager.showDoubleButtonDialog(
                appStyle = bundle.dialogAppStyle,
                title = getAppString("common_reminder_title"),
                message = getAppString("v5_topup_auction_not_login_reminder_msg"),
                primaryButtonText = getAppString("v5_topup_auction_not_login_reminder_login_btn"),
                negativeButtonText = getAppString("v5_topup_auction_not_login_reminder_cancel_btn"),
                negativeButtonAction = ::close,
                primaryButtonAction = {
                    viewModel.isClickedLoginButton.value = true
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle = appStyle,
                            mallCode = bundle.targetBundle.mallCode,
                            endPoint = LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            )
        }
    }

    /**
     * The NoAnimation exit style is applied right after finish, replacing the default exit
     * transition.
     */
    private fun closeNoAnimation() {
        this.finish()
        navigateExitAnimation(this, NavigationEnterStyle.NoAnimation)
        Timber.d("$logTag closeNoAnimation")
    }

    private fun close() {
        this.finish()
        Timber.d("$logTag close")
    }

    /**
     * Trace: on first display resumed is false, so no event is sent and it becomes true. On coming
     * back from login, resumed is true and a check value of false or null sends OnFlowResumeCheck.
     */
    override fun onResume() {
        super.onResume()

        // Re-check login and KDP binding when coming back to this screen
        if (resumed && viewModel.isCheckedLoginAndBindKDP.value != true) {
            viewModel.handleEvents(KDAuctionTopUpVerificationEvent.OnFlowResumeCheck)
        }
        resumed = true
    }
}
