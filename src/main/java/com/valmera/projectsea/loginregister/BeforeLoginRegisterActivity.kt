/*
 * Sits in front of the login/register screen and decides whether to hand over at once or first run
 * data-consent and account checks through BeforeLoginRegisterViewModel. The LoginRegisterBundle is
 * read lazily from the launching intent and drives every branch: its endPoint picks the path in
 * afterObserve, and its appStyle themes dialogs and loading. Non-KDP endpoints such as Interest or
 * Viva hand over at once, while other endpoints go through proceedWithEndPoint, which asks the
 * view model for consent. The observers in observe react to consent dialogs, consent success and
 * final success events, and the last of these reach completeIfFlowMatches. That method moves on to
 * LoginRegisterActivity at most once, guarded by the navigated flag.
 */
package com.valmera.projectsea.loginregister

import android.content.Context
import android.content.Intent
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.navigateEnterAnimation
import com.valmera.projectsea.base.utils.navigateExitAnimation
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.loginregister.databinding.ActivityBeforeLoginRegisterBinding
import org.koin.android.viewmodel.ext.android.viewModel
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BeforeLoginRegisterActivity :
    BaseBindingActivity<ActivityBeforeLoginRegisterBinding>() {

    override fun layout(): Int = R.layout.activity_before_login_register
    override val screenType: OneAppScreen = OneAppScreen.PreProcess
    /**
     * Reading the mall code touches loginBundle, so it parses the intent extra and throws if the
     * extra is missing.
     */
    override fun getCurMallCode(): MallCode? =
        loginBundle.mallCode

    companion object {
        const val BUNDLE_LOGIN_REGISTER = "BUNDLE_LOGIN_REGISTER"

        /**
         * Callers should start this screen through this intent, since getBundle reads the extra
         * back under the same key.
         */
        fun getIntent(
            context: Context,
            bundle: LoginRegisterBundle,
        ) = Intent(context, BeforeLoginRegisterActivity::class.java).apply {
            putExtras(
                bundleOf(
                    BUNDLE_LOGIN_REGISTER to bundle
                )
            )
        }

        /**
         * A missing extra raises a plain Exception rather than returning null, so the screen
         * cannot run without a bundle.
         */
        fun getBundle(intent: Intent): LoginRegisterBundle =
            intent.getParcelableExtra(BUNDLE_LOGIN_REGISTER)
                ?: throw Exception("Argument is missing")
    }

    private val viewModel by viewModel<BeforeLoginRegisterViewModel>()

    /**
     * Parsed on first access, so any member that reads loginBundle can be the one that throws for
     * a missing extra.
     */
    private val loginBundle by lazy {
        getBundle(intent)
    }

    // Ensures the hand-over to the login/register screen happens only once
    private val navigated = AtomicBoolean(false)

    /**
     * Plays the exit animation from the bundle's navigationEnterStyle, whereas
     * addNoAnimationAndClose below always uses NoAnimation.
     */
    private fun close() {
        finish()
        navigateExitAnimation(this, loginBundle.navigationEnterStyle)
    }

    private fun addNoAnimationAndClose() {
        finish()
        navigateExitAnimation(this, NavigationEnterStyle.NoAnimation)
    }

    private fun isCurrentFlow(
        loginRegisterFlow: LoginRegisterFlow,
    ): Boolean = viewModel.curLoginRegisterFlow == loginRegisterFlow

    /**
     * Navigates only when the event reports success, nothing has navigated yet, and the view
     * model's current flow equals the flow the event belongs to. For example, successAllProcessK11
     * emitting true while curLoginRegisterFlow is AL is ignored. The flag is set before
     * navigating, so a later matching emission does nothing.
     */
    private fun completeIfFlowMatches(
        isSuccess: Boolean,
        loginRegisterFlow: LoginRegisterFlow,
    ) {
        if (isSuccess && !navigated.get() && isCurrentFlow(loginRegisterFlow)) {
            navigated.set(true)
            // K11 settings are stored before this screen finishes and the next screen starts, so
            // the next screen can read them.
            applyK11Settings()
            close()
            startActivity(
                LoginRegisterActivity.getIntent(this, loginBundle)
            )
            navigateEnterAnimation(this, NavigationEnterStyle.LeftInLeftOut)
        }
    }

    private fun startKdpMigrationFlow(appStyle: AppStyle) {
        viewModel.beforeKDPMigrationFlow(appStyle)
    }

    override fun afterObserve() {
        super.afterObserve()

        // The first group skips consent entirely and goes straight on, but only if the view
        // model's current flow is Other.
        when (loginBundle.endPoint) {
            is LoginRegisterEndPoint.Interest,
            is LoginRegisterEndPoint.SelectTier,
            is LoginRegisterEndPoint.Circle,
            is LoginRegisterEndPoint.Viva,
            is LoginRegisterEndPoint.Diamond,
                -> {
                completeIfFlowMatches(
                    true,
                    LoginRegisterFlow.Other,
                )
            }

            is LoginRegisterEndPoint.KDPMigration -> {
                // KDP endpoints pass their own targetBu, so consent and checks use the target
                // brand rather than the bundle's appStyle.
                proceedWithEndPoint(
                    (loginBundle.endPoint as LoginRegisterEndPoint.KDPMigration).targetBu,
                    (loginBundle.endPoint as LoginRegisterEndPoint.KDPMigration),
                )
            }

            is LoginRegisterEndPoint.KDPLogin -> {
                proceedWithEndPoint(
                    (loginBundle.endPoint as LoginRegisterEndPoint.KDPLogin).targetBu,
                    (loginBundle.endPoint as LoginRegisterEndPoint.KDPLogin),
                )
            }

            else -> {
                // Any other endpoint has no target brand, so proceedWithEndPoint falls back to the
                // bundle's appStyle.
                proceedWithEndPoint(null, loginBundle.endPoint)
            }
        }
    }

    private fun proceedWithEndPoint(
        targetBu: AppStyle?,
        endPoint: LoginRegisterEndPoint,
    ) {
        // For example, a KDPLogin endpoint with targetBu AL in a K11 bundle resolves to AL, which
        // skips the K11 mobile check below.
        val currentAppStyle = targetBu ?: loginBundle.appStyle
        lifecycleScope.launch(Dispatchers.IO) {
            // The mobile check applies only to a logged-in K11 user. A false result ends the
            // coroutine without asking for consent, leaving the screen on its loading view until
            // another view-model event arrives.
            if (currentAppStyle == AppStyle.K11 && K11UserManager.isLogin()) {
                if (!viewModel.checkK11MobileNumber()) return@launch
            }

            // Returns to the main thread before the view model is asked for consent, because that
            // request leads to dialog events observed on the UI.
            withContext(Dispatchers.Main) {
                viewModel.beforeGotoLoginRegisterTncConsent(
                    currentAppStyle,
                    endPoint,
                )
            }
        }
    }

    private fun applyK11Settings() {
        // Only the K11 style stores the login source and office code. Every other style leaves
        // K11UserManager untouched.
        when (loginBundle.appStyle) {
            AppStyle.K11 -> {
                K11UserManager.setLoginSource(loginBundle.loginSource)
                K11UserManager.setAtelierOffice(loginBundle.officeCode)
            }

            else -> {
            }
        }
    }

    private fun gotoLoginRegister(
        appStyle: AppStyle,
    ) {
        lifecycleScope.launch(Dispatchers.Main) {
            viewModel.beforeGotoLoginRegister(appStyle)
        }
    }

    override fun afterView() {
        super.afterView()
        // The loading view is themed by the bundle's appStyle, not by any KDP target brand.
        bindings.loadingModel =
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                loginBundle.appStyle,
                true,
            )
    }

    override fun observe() {
        // When the user acts on an error dialog, the screen closes without animation. The error
        // callback is left empty, so the screen stays open if that callback fires.
        viewModel.errorLiveData.observe(
            this,
            resolve(
                appStyle = loginBundle.appStyle,
                dialogActionCallback = {
                    addNoAnimationAndClose()
                },
                errorCallback = {
                }
            ) {},
        )

        // The CN mini-program alert offers only one button, and pressing it closes this screen
        // without going on to login.
        viewModel.showCNConsentAlertEvent.observe(this) {
            dialogManager()?.showSingleButtonDialog(
                appStyle = loginBundle.appStyle,
                titleRes = getAppString(
                    "v4_k11_general_popup_proceed_to_kdp_cn_mini_program_title"
                ),
                msg = getAppString("v4_k11_general_popup_proceed_to_kdp_cn_mini_program_msg"),
                optString = getAppString("v4_k11_general_popup_proceed_to_kdp_cn_mini_program_confirm"),
                funcOpt =
                    {
                        addNoAnimationAndClose()
                    },
            )
        }

        // Shows or dismisses the loading view as the view model toggles its loading state.
        viewModel.loadingLiveData.observe(this) {
            if (it) {
                bindings?.vLoading?.show()
            } else {
                bindings?.vLoading?.dismiss()
            }
        }

        viewModel.successAllProcessK11.observe(this) {
            completeIfFlowMatches(it, LoginRegisterFlow.K11)
        }

        viewModel.successAllProcessAL.observe(this) {
            completeIfFlowMatches(it, LoginRegisterFlow.AL)
        }

        // The payload of the event is handed back unchanged to the view model when the user
        // accepts, so the view model knows which consent was accepted.
        viewModel.showTncConsentDialog.observe(this) {
            val msg =
                getAppString(
                    "v4_gen_data_consent_popup_msg",
                )
            val optStr = getAppString("v4_gen_data_consent_popup_opt_accept")
            dialogManager.showSingleButtonDialog(
                appStyle = loginBundle.appStyle,
                msg = msg,
                optString = optStr,
                funcOpt =
                    {
                        viewModel.onClickTncConsentIAccept(it)
                    },
            )
        }

        viewModel.showTncConsentMultiDialog.observe(this) {
            val msg =
                getAppString(
                    "v4_gen_data_consent_popup_msg",
                )
            val optStr = getAppString("v4_gen_data_consent_popup_opt_accept")
            dialogManager.showSingleButtonDialog(
                appStyle = loginBundle.appStyle,
                msg = msg,
                optString = optStr,
                funcOpt =
                    {
                        viewModel.onClickTncConsentMultiIAccept(it)
                    },
            )
        }

        // After K11 consent, a KDPMigration endpoint starts the migration flow, and any other
        // endpoint moves toward login or register for K11.
        viewModel.successTncConsentK11.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (loginBundle.endPoint is LoginRegisterEndPoint.KDPMigration) {
                    startKdpMigrationFlow(AppStyle.K11)
                } else {
                    gotoLoginRegister(AppStyle.K11)
                }
            }
        }

        viewModel.successTncConsentAL.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                if (loginBundle.endPoint is LoginRegisterEndPoint.KDPMigration) {
                    startKdpMigrationFlow(AppStyle.AL)
                } else {
                    gotoLoginRegister(AppStyle.AL)
                }
            }
        }

        // Multi-brand consent takes its brand from the endpoint: a KDP endpoint uses its targetBu,
        // and any other endpoint uses the bundle's appStyle.
        viewModel.successTncConsentMulti.observe(this) {
            lifecycleScope.launch(Dispatchers.Main) {
                when (val endPoint = loginBundle.endPoint) {
                    is LoginRegisterEndPoint.KDPMigration -> {
                        startKdpMigrationFlow(endPoint.targetBu)
                    }

                    is LoginRegisterEndPoint.KDPLogin -> {
                        gotoLoginRegister(endPoint.targetBu)
                    }

                    else -> {
                        gotoLoginRegister(loginBundle.appStyle)
                    }
                }
            }
        }

        // KDP completion events go through the same once-only guard, each matched to its own flow
        // value.
        viewModel.successAllProcessKDPK11.observe(this) {
            completeIfFlowMatches(it, LoginRegisterFlow.KDP_K11)
        }

        viewModel.successAllProcessKDPAL.observe(this) {
            completeIfFlowMatches(it, LoginRegisterFlow.KDP_AL)
        }
    }
}
