/*
 * Runs a pre-check screen that reads a BeforeLoginKDPBundle from its intent, shows a loading view
 * and reacts to events from BeforeLoginKDPViewModel. Those events route with the launch bundle and
 * close, close outright, or open a bind or login dialog whose buttons lead to the login/register
 * flow. init runs from afterObserve and again on every later onResume, so the check repeats when
 * the user comes back from that flow. Errors and the dismiss button close the screen without
 * animation.
 */
package com.valmera.projectsea.base.appflow.beforeloginkdp

import android.content.Context
import android.content.Intent
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.valmera.projectsea.base.R
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.beforeloginkdp.BeforeLoginKDPBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterBundle
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.databinding.ActivityBeforeLoginKdpBinding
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
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class BeforeLoginKDPActivity :
    BaseBindingActivity<ActivityBeforeLoginKdpBinding>() {

    private val logTag = "BeforeLoginKDP"
    override val screenType: OneAppScreen = OneAppScreen.PreProcess
    private val beforeLoginViewModel: BeforeLoginKDPViewModel by viewModel()

    /**
     * Read on first access; if the extra is absent, getBundle throws, so the first use
     * (getCurMallCode or afterView) fails the activity.
     */
    private val launchBundle: BeforeLoginKDPBundle by lazy {
        getBundle(intent)
    }

    /**
     * afterObserve already calls init, so this flag makes onResume call it only from the second
     * resume on.
     */
    private var skipNextResume = true // Skips the first onResume call

    companion object {
        /**
         * Stores the bundle under the same key that getBundle reads; change both together.
         */
        fun getIntent(context: Context, bundle: BeforeLoginKDPBundle): Intent {
            return Intent(context, BeforeLoginKDPActivity::class.java).apply {
                putExtras(
                    bundleOf(
                        "BUNDLE_BEFORE_LOGIN_KDP" to bundle
                    )
                )
            }
        }

        fun getBundle(intent: Intent): BeforeLoginKDPBundle {
            // The as? cast means a missing extra and a Parcelable of another type both end in the
            // thrown Exception.
            return (intent.getParcelableExtra<Parcelable>("BUNDLE_BEFORE_LOGIN_KDP") as? BeforeLoginKDPBundle)
                ?: throw Exception("Argument is missing")
        }
    }

    override fun layout(): Int {
        return R.layout.activity_before_login_kdp
    }

    override fun getCurMallCode(): MallCode {
        return launchBundle.targetBundle.mallCode
    }

    override fun afterView() {
        super.afterView()

        bindings.setLoadingModel(
            OneAppLoadingDisplayModel(
                OneAppLoadingSize.size72x72,
                OneAppLoadingType.Light,
                launchBundle.dialogAppStyle,
                false
            )
        )
    }

    override fun afterObserve() {
        super.afterObserve()
        beforeLoginViewModel.init()
    }

    override fun observe() {
        // Errors are shown in the launch bundle's dialog style, and the dialog's action closes
        // this screen without animation.
        beforeLoginViewModel.errorLiveData.observe(
            this,
            resolve(
                launchBundle.dialogAppStyle,
                dialogActionCallback = { closeWithoutAnimation() }
            ) { }
        )

        beforeLoginViewModel.closeEvent.observe(this) {
            close()
        }

        beforeLoginViewModel.gotoTargetPageEvent.observe(this) {
            // The launch bundle itself is routed, then this screen finishes.
            routeToPage(launchBundle)
            close()
        }

        beforeLoginViewModel.popupBindKDPEvent.observe(this) { appStyle: AppStyle ->
            Timber.d("$logTag popupBindKDPEvent $appStyle")
            // K11 and AL each get their own message, and every other style falls back to the K11
            // text.
            val description = when (appStyle) {
                AppStyle.K11 -> getAppString("v4_gen_kdp_non_bind_popup_k11_general_msg")
                AppStyle.AL -> getAppString("v4_gen_kdp_non_bind_popup_al_general_msg")
                else -> getAppString("v4_gen_kdp_non_bind_popup_k11_general_msg")
            }

            // If dialogManager() returns null, no dialog appears and the screen stays on its
            // loading view. The bind button does not close this screen, so returning from
            // login/register reaches onResume and runs init again. The route uses the event's
            // appStyle with the target bundle's mall code.
            dialogManager()?.showDoubleButtonDialog(
                appStyle = launchBundle.dialogAppStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = description,
                primaryButtonText = getAppString("v4_gen_kdp_non_bind_popup_opt_bind"),
                negativeButtonText = getAppString("v4_gen_kdp_non_bind_popup_opt_dismiss"),
                primaryButtonAction = {
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle,
                            launchBundle.targetBundle.mallCode,
                            LoginRegisterEndPoint.KDPMigration(appStyle),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }, /* BIND NOW*/
                negativeButtonAction = { closeWithoutAnimation() } /* CANCEL*/
            )
        }

        // Single-button guest prompt with no dismiss option; its endpoint is chosen by
        // getLoginRegisterEndPoint from the event's style.
        beforeLoginViewModel.popupLoginBUEvent.observe(this) { appStyle: AppStyle ->
            Timber.d("$logTag popupLoginBUEvent $appStyle")
            dialogManager()?.showSingleButtonDialog(
                appStyle = launchBundle.dialogAppStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v4_gen_kdp_guest_popup_msg"),
                buttonText = getAppString("v4_gen_kdp_guest_popup_opt_login"),
                buttonAction = {
                    routeToPage(
                        LoginRegisterBundle(
                            appStyle,
                            launchBundle.targetBundle.mallCode,
                            LoginRegisterEndPoint.getLoginRegisterEndPoint(appStyle),
                            NavigationEnterStyle.LeftInLeftOut
                        )
                    )
                }
            )
        }
    }

    override fun onResume() {
        super.onResume()

        Timber.d("$logTag onResume")
        if (skipNextResume) {
            // First resume: do nothing
            skipNextResume = false
        } else {
            // Reopened: initialise again
            beforeLoginViewModel.init()
        }
    }

    /**
     * Uses the launch bundle's own navigationEnterStyle for the transition after finish.
     */
    private fun close() {
        finish()
        navigateEnterAnimation(launchBundle.navigationEnterStyle)
        Timber.d("$logTag close")
    }

    /**
     * Public, and used by the error dialog and the bind popup's cancel button to leave without a
     * transition.
     */
    fun closeWithoutAnimation() {
        finish()
        navigateExitAnimation(NavigationEnterStyle.NoAnimation)
        Timber.d("$logTag closeNoAnimation")
    }
}
