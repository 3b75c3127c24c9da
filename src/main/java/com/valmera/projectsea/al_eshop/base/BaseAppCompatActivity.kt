/*
 * Base activity that turns API errors and app-wide state events into dialogs and navigation.
 * Errors enter through handleBasicError or handleBasicErrorNew and are sorted by checkErrorType on
 * their type and exception. Each one then ends in a special flow (a redirect, the module update
 * dialog, or a silent return) or in handleBasicErrorInternal, which shows a single-button dialog
 * once the activity is resumed. onCreate subscribes to shared maintenance, force-update, KDP,
 * unauthorized, timeout and logout sources, and each of them does nothing when screenType is
 * Splash or PreProcess. Navigation goes through the injected appRoutine, and two AtomicBoolean
 * flags keep the module update and module maintenance dialogs from stacking.
 */
package com.valmera.projectsea.al_eshop.base

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.al_eshop.common.util.DIYDebug
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.api.api.oneApp.error.MaintenanceException
import com.valmera.projectsea.api.api.oneApp.error.OneAppSocketTimeoutException
import com.valmera.projectsea.api.api.oneApp.error.OneAppUnauthorizedStatusException
import com.valmera.projectsea.base.appflow.AppFlowDialogManager
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateAppResumeState
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.maintenance.MaintenaceApiTimeoutState
import com.valmera.projectsea.base.appflow.maintenance.MaintenaceAppResumeState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLogin401Manager
import com.valmera.projectsea.base.appflow.timeout.OneAppSocketTimeoutManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedPopupState
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.BaseComposeFragment
import com.valmera.projectsea.base.ui.BaseFragment
import com.valmera.projectsea.base.ui.registerOnBackPressedDispatcherBridge
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.ui.dialog.DialogUtil
import com.valmera.projectsea.base.utils.formatNextLine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoAppStore
import com.valmera.projectsea.base.utils.launchCollect
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

/**
 * Implements ErrorHandlingInterface, so the same object supplies dialogs through dialogManager and
 * handles each error category that the interface routes to it.
 */
abstract class BaseAppCompatActivity : AppCompatActivity(),
                                       ErrorHandlingInterface {
    /**
     * Read when onCreate registers the observers; a subclass that overrides it with Splash or
     * PreProcess opts out of every app-flow popup and redirect set up there.
     */
    open val screenType = OneAppScreen.Other
    /**
     * Resolved lazily from Koin on first use under a lock, so routing calls made from different
     * threads share one instance.
     */
    val appRoutine: AppRoutineInterFace by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)
    /**
     * Set when the module maintenance dialog opens and cleared only by that dialog's button.
     * getAndSet(true) lets just the first of several ScreenCheckModule events show a dialog until
     * then.
     */
    internal val maintenancePopupShown = AtomicBoolean(false)
    /**
     * Guards the module update dialog in handleBeforeApiCall the same way; only its not-now button
     * clears it.
     */
    private val apiModulePopupShown = AtomicBoolean(false)

    /**
     * Lazily resolved through KoinJavaComponent; its first read happens on resume in
     * viewCreatedForCIAMLogging.
     */
    val analyticsTracker: AnalyticsTracker by KoinJavaComponent.inject(AnalyticsTracker::class.java)
    protected val latteDelegateAction: OneLoginLatteDelegateAction by inject(mode = LazyThreadSafetyMode.SYNCHRONIZED)

    /**
     * A null error is ignored; otherwise the error goes through checkErrorType with no dialog
     * callback.
     */
    fun handleBasicError(
        context: Context?,
        error : Error?
    ) {
        error?.let {
            checkErrorType(it)
        }
    }

    /**
     * Returns a new DialogUtil bound to this activity on every call and is never null here, which
     * the !! in viewCreatedForCIAMLogging depends on.
     */
    override fun dialogManager(): DialogManagerInterface? = DialogUtil(this)

    override fun handleAskForBindKDP(
        appStyle: AppStyle,
        error: Error,
        callback: (() -> Unit)?
    ) {
        // The dialog style comes from AppStyle.styleByAppApplication. Pressing the button opens
        // the KDP introduction page first and then runs callback.
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.styleByAppApplication,
            subject = getAppString("v4_general_popup_default_title"),
            description = getAppString("v4_gen_kdp_popup_accNotBinded_msg"),
            negative = getAppString("v4_general_popup_default_dismiss_button"),
            action = {
                routeToKDPIntroductionPage()
                callback?.invoke()
            }
        )
    }

    /**
     * Unlike handleBasicError, this takes a non-null error and forwards dialogActionCallback,
     * which each dialog path runs when its button is pressed.
     */
    fun handleBasicErrorNew(error : Error, dialogActionCallback: (() -> Unit)? = null) {
        checkErrorType(error, dialogActionCallback)
    }

    override fun handleBeforeApiCall(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        callback: (() -> Unit)?
    ) {
        // Overall exceptions send the user to the splash force-update screen with the version
        // data, and Module exceptions show a dismissible update dialog. Any other exception gets
        // the generic dialog.
        when (error.exception) {
            is BeforeApiCallException.Overall -> {
                routeToPage(OneAppSplashBundle.BeforeApiTimeOutForceUpdate(
                    error.exception.updateLink,
                    error.exception.androidDownloadLink,
                    error.exception.currentVersion,
                    error.exception.minimumVersion
                ))
                // callback runs right after routing starts, without waiting for any user input.
                callback?.invoke()
            }
            is BeforeApiCallException.Module -> {
                // Returns without invoking callback when a module dialog is already open. Only the
                // not-now button resets the flag, so once an update link is chosen, later module
                // dialogs stay suppressed for this activity instance.
                if (apiModulePopupShown.getAndSet(true)) {
                    return
                }
                // Each link button opens its link through gotoAppStore, passing an empty string
                // when the link is absent, then runs callback and goes to the default home page.
                AppFlowDialogManager.showAppUpdateDialog(appStyle, dialogManager(),
                    message = getAppString("v4_force_update_popup_forceUpdate_module_msg"),
                    updateLink = (error.exception as? BeforeApiCallException.Module)?.updateLink,
                    updateLinkButtonAction = {
                        gotoAppStore(this, (error.exception as? BeforeApiCallException.Module)?.updateLink ?: "")
                        callback?.invoke()
                        routeToDefaultHomePage()
                    },
                    androidDownloadLink = (error.exception as? BeforeApiCallException.Module)?.androidDownloadLink,
                    androidDownloadLinkButtonAction = {
                        gotoAppStore(this, (error.exception as? BeforeApiCallException.Module)?.androidDownloadLink ?: "")
                        callback?.invoke()
                        routeToDefaultHomePage()
                    },
                    buttonText = getAppString("v4_app_update_popup_opt_not_now"),
                    buttonAction = {
                        apiModulePopupShown.set(false)
                        callback?.invoke()
                        routeToDefaultHomePage()
                    }
                )
            }
            else -> handleBasicErrorInternal(appStyle, error, callback)
        }
    }

    override fun handleTimeoutError(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        callback: (() -> Unit)?
    ) {
        // FlowStarter runs with apiModules on the IO dispatcher. A true result shows the generic
        // dialog, while false only invokes callback, on that IO thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val res = async { return@async FlowStarter(this@BaseAppCompatActivity, apiModules)() }.await()
            if (res) {
                handleBasicErrorInternal(appStyle, error, callback)
            } else {
                callback?.invoke()
            }
        }
    }

    override fun handleUnauthorizedStatusError(
        appStyle: AppStyle,
        error: Error,
        callback: (() -> Unit)?
    ) {
        lifecycleScope.launch(Dispatchers.IO) {
            // The dialog button runs callback first and then routes to the last BU home page with
            // the same appStyle.
            handleBasicErrorInternal(appStyle, error) {
                callback?.invoke()
                routeToLastBUHomePage(appStyle)
            }
        }
    }

    internal fun handleBasicErrorInternal(
        appStyle: AppStyle,
        error: Error,
        callback: (() -> Unit)? = null
    ) {
        // launchWhenResumed holds the dialog until the activity is resumed and runs it in the
        // lifecycle scope on the main thread. That is why callers on IO coroutines can use this.
        // If the activity is destroyed first, the dialog never shows.
        lifecycleScope.launchWhenResumed {
            dialogManager()?.showSingleButtonDialog(
                appStyle = appStyle,
                subject = getAppString("v4_general_popup_default_title"),
                description = error.message.formatNextLine(),
                negative = getAppString("v4_general_popup_default_dismiss_button"),
                action = { callback?.invoke() }
            )
        }
    }

    private fun checkErrorType(
        error: Error,
        dialogActionCallback: (() -> Unit)? = null
    ) {
        // Every dialog reached from this path uses the K11 style, whatever the error's source.
        val appStyle = AppStyle.K11
        when (error.type) {
            is ErrorType.BeforeApiCall -> {
                Timber.d("Handle ErrorType.BeforeApiCall")
                // Only Module exceptions reach handleBeforeApiCall here, with the modules taken
                // from updatedModules. An Overall exception on this path gets the generic dialog,
                // not the force-update redirect.
                if (error.exception is BeforeApiCallException.Module) {
                    val list = error.exception.updatedModules.map { it.oneAppModule }
                    handleBeforeApiCall(appStyle, list, error, dialogActionCallback)
                } else {
                    handleBasicErrorInternal(appStyle, error, dialogActionCallback)
                }
            }
            is ErrorType.Timeout -> {
                Timber.d("Handle ErrorType.Timeout")
                // A socket timeout exception returns with no dialog and without running
                // dialogActionCallback.
                if (error.exception is OneAppSocketTimeoutException) {
                    return
                }
                handleBasicErrorInternal(appStyle, error, dialogActionCallback)
            }
            is ErrorType.UnauthorizedStatus -> {
                Timber.d("Handle ErrorType.UnauthorizedStatus")
                // An OneAppUnauthorizedStatusException likewise returns with no dialog and no
                // callback.
                if (error.exception is OneAppUnauthorizedStatusException) {
                    return
                }
                handleBasicErrorInternal(appStyle, error, dialogActionCallback)
            }
            else -> {
                // Maintenance errors skip the dialog but still run the callback, so the caller's
                // flow continues.
                if (error.exception is MaintenanceException) {
                    dialogActionCallback?.invoke()
                    return
                }
                Timber.d("Handle Other ErrorType")
                handleBasicErrorInternal(appStyle, error, dialogActionCallback)
            }
        }
    }

    override fun onBackPressed() {
        val registeredFragments = supportFragmentManager.fragments
        // Fragments are asked from the end of the fragment list backwards. The first BaseFragment
        // or BaseComposeFragment that returns true consumes the press, and fragments of other
        // types are skipped.
        registeredFragments.asReversed().forEach { fragment ->
            when(fragment) {
                is BaseFragment<*> -> {
                    if (fragment.onFragmentBackPressed()) {
                        return
                    }
                }
                is BaseComposeFragment -> {
                    if (fragment.onFragmentBackPressed()) {
                        return
                    }
                }
            }
        }

        // If no fragment consumed the press, one back-stack entry is popped; only when the back
        // stack is empty does the activity finish.
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOnBackPressedDispatcherBridge()
        DIYDebug.log("[DEBUG] Activity ${this::class.java.simpleName} on Create")
        // Observers are bound to this activity's lifecycle here, once per instance, and each reads
        // screenType, so the subclass value must already be in place by construction.
        observeMaintenance()
        observeForceUpdate()
        observeChgToKDPMode()
        observeUnauthorizedPopup()
        observeKDPAutoLogout()
        observeTimeout()
        afterCreateHook()
        observeLogoutPopup()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only the first one.
        viewCreatedForCIAMLogging()
    }

    override fun onStart() {
        super.onStart()
        onStartAction()
    }

    /**
     * Open so subclasses can replace or extend the onStart work; the default hands this activity
     * and appRoutine to AppTerminateManager.
     */
    open fun onStartAction() {
        AppTerminateManager.onStartGeneral(this, appRoutine)
    }

    private fun observeForceUpdate() {
        // screenType is checked on each emission rather than at registration, so this observer
        // exists on every screen. Only OverallForceUpdate causes a redirect.
        ForceUpdateManager.appResumeState.observe(this) { state ->
            if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
                if (state is ForceUpdateAppResumeState.OverallForceUpdate) {
                    routeToPage(OneAppSplashBundle.AppResumeForceUpdate(
                        state.updateLink, state.androidDownloadLink, state.currentVersion, state.minimumVersion
                    ))
                }
            }
        }
    }

    private fun observeMaintenance() {
        // Checked once at registration; on Splash or PreProcess none of the three maintenance
        // sources is observed.
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            MaintenanceManager.appResumeState.observe(this) { state ->
                if (state is MaintenaceAppResumeState.isOnOverallFromModule) {
                    routeToPage(OneAppSplashBundle.AppResumeMaintenance())
                }
            }

            MaintenanceManager.apiTimeoutState.observe(this) {
                // A failed maintenance API check is ignored, while HomeCheckOverall and
                // ScreenCheckOverall each redirect to their own splash bundle.
                if (it is MaintenaceApiTimeoutState.MaintenaceApiFail) return@observe
                if (it is MaintenaceApiTimeoutState.HomeCheckOverall) {
                    routeToPage(OneAppSplashBundle.ApiTimeoutHomeCheckOverall())
                } else if (it is MaintenaceApiTimeoutState.ScreenCheckOverall) {
                    routeToPage(OneAppSplashBundle.ApiTimeoutScreenCheckOverall())
                } else if (it is MaintenaceApiTimeoutState.ScreenCheckModule) {
                    // The module maintenance dialog appears only on screens of type Other.
                    if (screenType != OneAppScreen.Other) {
                        return@observe
                    }

                    if (maintenancePopupShown.getAndSet(true)) {
                        return@observe
                    }

                    dialogManager()?.showSingleButtonDialogWithByPass(
                        appStyle = AppStyle.K11,
                        message = getAppString("v4_maintenance_mode_popup_module_msg"),
                        buttonText = getAppString("v4_maintenance_mode_popup_opt_back_to_home"),
                        buttonAction = {
                            maintenancePopupShown.set(false)
                            routeToDefaultHomePage()
                        },
                    )
                }
            }

            // Collected from CREATED rather than RESUMED, so values also arrive while the activity
            // is paused. Each value is handed to MaintenancePopupHandler on the main dispatcher.
            MaintenanceManager.beforeApiCallState.launchCollect(this, Lifecycle.State.CREATED) {
                lifecycleScope.launch(Dispatchers.Main) {
                    MaintenancePopupHandler(it, this@BaseAppCompatActivity)
                }
            }
        }
    }

    private fun observeLogoutPopup(){
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            // Collected only while RESUMED. The dialog style follows the current location's mall
            // code, and dismissing it goes to the default home page.
            OneLogin401Manager.showOneLogin401PopupEvent.launchCollect(
                this,
                Lifecycle.State.RESUMED) {
                dialogManager()?.showSingleButtonDialog(
                    appStyle = GlobalOneAppData.getCurLocationMallCode().getAppStyleByMallCode(),
                    subject = getAppString("v4_general_popup_default_title"),
                    description = getAppString("v4_force_logout_popup_msg"),
                    negative = getAppString("v4_general_popup_default_dismiss_button"),
                    action = { routeToDefaultHomePage() }
                )
            }
        }
    }

    private fun afterCreateHook() {}

    fun routeToDefaultHomePage() {
        appRoutine.routeToDefaultHomePage(this)
    }

    fun routeToKDPIntroductionPage() {
        appRoutine.routeToKDPIntroductionPage(this)
    }

    fun routeToLastBUHomePage(appStyle: AppStyle) {
        appRoutine.routeToLastBUHomePage(this, appStyle)
    }

    /**
     * bundle may be null; it is passed to appRoutine unchanged.
     */
    fun routeToPage(bundle: AppBundle?) {
        appRoutine.routeToPage(this, bundle)
    }

    /**
     * Shows a dialog with only a dismiss button and a no-op action; no subject or description is
     * passed.
     */
    fun showDefaultError() {
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.K11,
            negative = getAppString("v4_general_popup_default_dismiss_button"),
            action = {}
        )
    }

    private fun observeChgToKDPMode() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            // apply calls setAllowPopupIsKDPMode and returns GlobalKDPData itself, so that call
            // always happens before the event is observed.
            GlobalKDPData.apply { setAllowPopupIsKDPMode() }.chgToKDPModeEvent
                .observe(this) {
                    dialogManager()?.showSingleButtonDialog(
                        appStyle = AppStyle.styleByAppApplication,
                        description = getAppString("v4_gen_kdp_popup_relaunchApp_msg"),
                        negative = getAppString("v4_general_popup_default_dismiss_button"),
                        action = { routeToDefaultHomePage() }
                    )
                }
        }
    }

    private fun observeKDPAutoLogout() {
        // KDP mode is read once at creation, so an activity created outside KDP mode never shows
        // the auto-logout popup, even if the mode changes later.
        if (!GlobalKDPData.getIsKDPMode()) return
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            KDPUserManager.showAutoLogoutPopupEvent.launchCollect(
                this,
                Lifecycle.State.RESUMED
            ) {
                val message = getAppString("v4_gen_kdp_popup_autoLogout_msg")
                dialogManager()?.showSingleButtonDialog(
                    appStyle = AppStyle.styleByAppApplication,
                    description = message,
                    negative = getAppString("v4_general_popup_default_dismiss_button"),
                    action = { routeToDefaultHomePage() }
                )
            }
        }
    }

    private fun observeTimeout() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            // While the activity is resumed, each popup state is passed to SocketTimeoutHandler on
            // the IO dispatcher.
            OneAppSocketTimeoutManager.popupState.launchCollect(this, Lifecycle.State.RESUMED) {
                lifecycleScope.launch(Dispatchers.IO) {
                    SocketTimeoutHandler(this@BaseAppCompatActivity, it)
                }
            }
        }
    }

    protected fun observeUnauthorizedPopup() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            UnAuthorizedManager.popupState.launchCollect(this,
                          Lifecycle.State.RESUMED) {
                // Each recognised state starts its own action on the IO dispatcher, and only
                // K11K0043 receives the state object itself. Unlisted states are ignored.
                when (it) {
                    is UnAuthorizedPopupState.K11401 -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            UnauthorizedHandler(this@BaseAppCompatActivity)
                        }
                    }
                    is UnAuthorizedPopupState.AL401 -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            OneAppUnauthorizedAction(this@BaseAppCompatActivity)
                        }
                    }
                    is UnAuthorizedPopupState.ALInactiveMember -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            InactiveMemberUnauthorizedAction(this@BaseAppCompatActivity)
                        }
                    }
                    is UnAuthorizedPopupState.K11K0043 -> {
                        lifecycleScope.launch(Dispatchers.IO) {
                            K11K0043UnauthorizedAction(this@BaseAppCompatActivity, it)
                        }
                    }
                    else -> {/** Do Nothing **/}
                }
            }
        }
    }

    private fun viewCreatedForCIAMLogging() {
        // Invoked on every resume with the tracker and a fresh dialog manager; the !! holds as
        // long as dialogManager is not overridden to return null.
        latteDelegateAction.setup.invoke(analyticsTracker, dialogManager()!!)
    }
}
