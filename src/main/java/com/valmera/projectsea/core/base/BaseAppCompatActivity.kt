/*
 * Base activity for the app's screens that turns app-wide flow events into navigation or
 * single-button dialogs, and sorts API errors by type into dialogs, redirects or silent hand-offs.
 * In onCreate it sets up edge-to-edge insets and then registers its observers. Each observer
 * listens to a shared manager (maintenance, force update, unauthorized, 401 logout, KDP mode, KDP
 * auto logout, socket timeout), and most of them are skipped entirely when screenType is Splash or
 * PreProcess. All navigation goes through one APPRoutine instance. Two AtomicBoolean flags keep
 * the module maintenance popup and the module update popup from stacking, and both disposable
 * holders are released in onDestroy.
 */
package com.valmera.projectsea.core.base

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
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
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceBeforeApiPopupState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLogin401Manager
import com.valmera.projectsea.base.appflow.timeout.OneAppSocketTimeoutManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedPopupState
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPoint
import com.valmera.projectsea.base.bundle.kdpinstantearn.KdpInstantEarnEntryPointBundle
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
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
import com.valmera.projectsea.common.api.DisposableManager
import com.valmera.projectsea.common.content.Constants
import com.valmera.projectsea.common.util.DIYDebug
import com.valmera.projectsea.oneapp.APPRoutine
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.koin.android.ext.android.inject
import org.koin.java.KoinJavaComponent
import timber.log.Timber

abstract class BaseAppCompatActivity : AppCompatActivity(), ErrorHandlingInterface {

    /**
     * Exposed as a plain public field to Java callers; it is disposed in onDestroy alongside
     * compositeDisposable, so subscriptions should be added to it only while the activity is
     * alive.
     */
    @JvmField
    var disposableManager = DisposableManager()
    /**
     * Disposed in onDestroy; with RxJava, anything added to a CompositeDisposable after it is
     * disposed is disposed immediately.
     */
    var compositeDisposable = CompositeDisposable()

    /**
     * Subclasses override this to opt out of or into the flow handling: Splash and PreProcess skip
     * most observers, only Other gets the module maintenance popup, and PreProcess is the one
     * screen where handleTimeoutError shows a dialog. onCreate reads it, so the override must
     * already hold its final value then.
     */
    open val screenType: OneAppScreen = OneAppScreen.Other

    /**
     * Every routeTo* method below hands this activity to this instance, so all navigation here
     * goes through one place.
     */
    private val appRoutine: AppRoutineInterFace = APPRoutine()

    /**
     * Resolved through Koin when first used; it is set up again on every onResume.
     */
    private val latteDelegate: OneLoginLatteDelegateAction by inject()

    /**
     * Koin Lazy that is only resolved the first time analyticsTracker is read.
     */
    private val analyticsTrackerLazy = KoinJavaComponent.inject<AnalyticsTracker>(AnalyticsTracker::class.java)

    /**
     * True while a module maintenance popup is on screen. Both the API-timeout path and the
     * before-API path check it, so a popup from one source also blocks the other. It is cleared
     * only by the popup's button action.
     */
    internal val maintenanceDialogShown = AtomicBoolean(false)

    /**
     * Registers three maintenance sources. An overall maintenance state sends the user to the
     * splash flow with a matching bundle, and a module maintenance state shows a popup that leads
     * back home.
     */
    private fun observeMaintenance() {
        // Splash and PreProcess never register these observers, so a maintenance state emitted
        // while one of them is showing has no effect here.
        if (screenType == OneAppScreen.Splash || screenType == OneAppScreen.PreProcess) {
            return
        }

        val maintenanceManager = MaintenanceManager
        // Only isOnOverallFromModule leads to navigation here; every other resume state falls
        // through the empty else.
        maintenanceManager.appResumeState.observe(this) { appResumeState ->
            when (appResumeState) {
                is MaintenaceAppResumeState.isOnOverallFromModule -> {
                    routeToPage(OneAppSplashBundle.AppResumeMaintenance())
                }
                else -> {}
            }
        }

        // The two overall checks each route to splash with their own bundle. MaintenaceApiFail and
        // any state not listed are ignored.
        maintenanceManager.apiTimeoutState.observe(this) { apiTimeoutState ->
            when (apiTimeoutState) {
                is MaintenaceApiTimeoutState.MaintenaceApiFail -> {
                    // do nothing
                }
                is MaintenaceApiTimeoutState.HomeCheckOverall -> {
                    routeToPage(OneAppSplashBundle.ApiTimeoutHomeCheckOverall())
                }
                is MaintenaceApiTimeoutState.ScreenCheckOverall -> {
                    routeToPage(OneAppSplashBundle.ApiTimeoutScreenCheckOverall())
                }
                is MaintenaceApiTimeoutState.ScreenCheckModule -> {
                    // Other-type screens are the only ones that show the module popup; every other
                    // non-splash type silently ignores ScreenCheckModule.
                    if (screenType == OneAppScreen.Other) {
                        // Show the module popup only once at a time
                        if (!maintenanceDialogShown.getAndSet(true)) {
                            // Reached only when getAndSet returned false. For example, a second
                            // ScreenCheckModule that arrives while the first popup is still open
                            // finds the flag already true and shows nothing.
                            dialogManager()?.showSingleButtonDialogWithByPass(
                                appStyle = AppStyle.K11,
                                message = getAppString("v4_maintenance_mode_popup_module_msg"),
                                buttonText = getAppString("v4_maintenance_mode_popup_opt_back_to_home"),
                                buttonAction = {
                                    maintenanceDialogShown.set(false)
                                    routeToDefaultHomePage()
                                },
                            )
                        }
                    }
                }
                else -> {}
            }
        }

        // Collected through launchCollect with RESUMED passed as the lifecycle state, unlike the
        // two observe calls above.
        maintenanceManager.beforeApiCallState.launchCollect(
            lifecycleOwner = this,
            state = Lifecycle.State.RESUMED,
        ) { apiTimeoutState ->
            when (apiTimeoutState) {
                is MaintenanceBeforeApiPopupState.Overall -> {
                    routeToPage(OneAppSplashBundle.MaintenanceScreenCheckOverall())
                }

                is MaintenanceBeforeApiPopupState.Module -> {
                    // Same screen-type check and shared flag as the API-timeout module branch, so
                    // the user sees at most one module maintenance popup at a time, whichever
                    // source fired.
                    if (screenType == OneAppScreen.Other) {
                        if (!maintenanceDialogShown.getAndSet(true)) {
                            dialogManager()?.showSingleButtonDialogWithByPass(
                                appStyle = AppStyle.K11,
                                message = getAppString("v4_maintenance_mode_popup_module_msg"),
                                buttonText = getAppString("v4_maintenance_mode_popup_opt_back_to_home"),
                                buttonAction = {
                                    maintenanceDialogShown.set(false)
                                    routeToDefaultHomePage()
                                },
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * On each 401 event it shows a popup styled for the current location's mall, and its button
     * sends the user to the default home page.
     */
    private fun observeLogout401() {
        // Splash and PreProcess do not register for 401 popup events at all.
        if (screenType == OneAppScreen.Splash || screenType == OneAppScreen.PreProcess) {
            return
        }

        // Observe the 401 logout popup event
        OneLogin401Manager.showOneLogin401PopupEvent.launchCollect(
            lifecycleOwner = this,
            state = Lifecycle.State.RESUMED,
        ) { _ ->
            dialogManager()?.showSingleButtonDialog(
                appStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v4_force_logout_popup_msg"),
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                buttonAction = { routeToDefaultHomePage() },
            )
        }
    }

    private fun observeUnauthorized() {
        // Registered only outside Splash and PreProcess. Three of the unauthorized states send the
        // user to the default home, and K0043 sends them to the K11 home.
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            UnAuthorizedManager.popupState.launchCollect(this, Lifecycle.State.RESUMED) { state ->
                when (state) {
                    is UnAuthorizedPopupState.K11401 -> {
                        // The coroutine starts on IO but switches to Main before routing, so
                        // navigation always runs on the main thread. The AL401 and inactive-member
                        // branches below do exactly the same.
                        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                routeToDefaultHomePage()
                            }
                        }
                    }

                    is UnAuthorizedPopupState.AL401 -> {
                        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                routeToDefaultHomePage()
                            }
                        }
                    }

                    is UnAuthorizedPopupState.ALInactiveMember -> {
                        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                routeToDefaultHomePage()
                            }
                        }
                    }

                    is UnAuthorizedPopupState.K11K0043 -> {
                        // Unlike the other branches, this one routes to the last home page for the
                        // K11 style rather than the default home.
                        lifecycleScope.launch(Dispatchers.IO) {
                            withContext(Dispatchers.Main) {
                                // Route to K11 home at the very end
                                routeToLastBUHomePage(AppStyle.K11)
                            }
                        }
                    }

                    else -> {
                        // no-op
                    }
                }
            }
        }
    }

    /**
     * Runs on every onResume, so the delegate is handed the tracker and a new dialog manager each
     * time the screen comes back. The non-null assertion requires dialogManager() to return a
     * value; a subclass override that returns null would throw here.
     */
    private fun viewCreatedForCIAMLogging() {
        latteDelegate.setup(analyticsTracker, dialogManager()!!)
    }

    /**
     * Builds a new DialogUtil bound to this activity on every call, so no dialog state is kept
     * across calls.
     */
    override fun dialogManager(): DialogManagerInterface? {
        return DialogUtil(this)
    }

    /**
     * The appStyle and error arguments are not used: the style comes from the application and the
     * message is fixed. The button routes to the KDP introduction page first and then runs the
     * caller's callback.
     */
    override fun handleAskForBindKDP(appStyle: AppStyle, error: Error, dialogActionCallback: (() -> Unit)?) {
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.getStyleByAppApplication(),
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_gen_kdp_popup_accNotBinded_msg"),
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
            buttonAction = {
                routeToKDPIntroductionPage()
                dialogActionCallback?.invoke()
            },
        )
    }

    /**
     * Only a PreProcess screen shows the error dialog. Elsewhere the callback is invoked at once
     * with no dialog. That happens inside the IO coroutine, so the callback runs off the main
     * thread.
     */
    override fun handleTimeoutError(appStyle: AppStyle, apiModules: List<OneAppModule>, error: Error, dialogActionCallback: (() -> Unit)?) {
        lifecycleScope.launch(Dispatchers.IO) {
            val isOnPreProcessScreen =
                async {
                    screenType == OneAppScreen.PreProcess
                }.await()
            if (isOnPreProcessScreen) {
                showErrorDialog(appStyle, error, dialogActionCallback)
            } else {
                dialogActionCallback?.invoke()
            }
        }
    }

    /**
     * Always shows the error dialog. Its button routes to the last home page for the given style
     * and then runs the caller's callback.
     */
    override fun handleUnauthorizedStatusError(
        appStyle: AppStyle,
        error: Error,
        dialogActionCallback: (() -> Unit)?,
    ) {
        lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
            showErrorDialog(
                appStyle,
                error,
                action = {
                    routeToLastBUHomePage(appStyle)
                    dialogActionCallback?.invoke()
                },
            )
        }
    }

    /**
     * Forwards with a null override style, so dispatchError falls back to K11.
     */
    fun handleBasicError(context: Context?, error: Error?) {
        handleBasicError(context, error, null)
    }

    /** The one-argument forms the screens call: this activity is the context. */
    fun handleBasicError(error: Error?) = handleBasicError(this, error)

    /**
     * Forwards to the two-argument handleAppUpdate with this activity as the context.
     */
    fun handleAppUpdate(appUpdate: Constants.APP_UPDATE?) = handleAppUpdate(this, appUpdate)

    /**
     * A null error is a no-op, and the context argument is not used. No callback is passed on, so
     * the dialog button only dismisses.
     */
    fun handleBasicError(context: Context?, error: Error?, overrideAppStyle: AppStyle? = null) {
        error?.let {
            dispatchError(
                error = it,
                overrideAppStyle = overrideAppStyle,
            )
        }
    }

    /**
     * Central error router that switches first on error.type and then on the exception. Worked
     * case: a Timeout error carrying OneAppSocketTimeoutException does nothing, while a Timeout
     * with any other exception shows the default-titled dialog in K11 style unless an override
     * style is given.
     */
    fun dispatchError(
        error: Error,
        dialogActionCallback: (() -> Unit)? = null,
        overrideAppStyle: AppStyle? = null,
    ) {
        // K11 is the style for every dialog on this path unless the caller supplies
        // overrideAppStyle.
        val appStyle = overrideAppStyle ?: AppStyle.K11
        when (error.type) {
            is ErrorType.BeforeApiCall -> {
                Timber.d("Handle ErrorType.BeforeApiCall")
                // Only the Module exception goes to handleBeforeApiCall. A BeforeApiCall error
                // carrying the Overall exception lands in else and shows a plain dialog instead of
                // the force-update redirect.
                when (val it = error.exception) {
                    is BeforeApiCallException.Module -> {
                        handleBeforeApiCall(
                            appStyle,
                            it.updatedModules.map { it.oneAppModule },
                            error,
                            dialogActionCallback,
                        )
                    }

                    else -> {
                        showErrorDialog(appStyle, error, dialogActionCallback)
                    }
                }
            }
            is ErrorType.Timeout -> {
                Timber.d("Handle ErrorType.Timeout")
                // On the no-op branch the caller's dialogActionCallback is never invoked, so
                // callers must not rely on it for socket timeouts; the same holds for
                // OneAppUnauthorizedStatusException below.
                when (error.exception) {
                    is OneAppSocketTimeoutException -> {
                        // no-op
                        // to be handled by global handler
                    }

                    else -> {
                        showErrorDialog(appStyle, error, dialogActionCallback)
                    }
                }
            }

            is ErrorType.UnauthorizedStatus -> {
                Timber.d("Handle ErrorType.UnauthorizedStatus")
                when (error.exception) {
                    is OneAppUnauthorizedStatusException -> {
                        // no-op
                        // to be handled by global handler
                    }

                    else -> {
                        showErrorDialog(appStyle, error, dialogActionCallback)
                    }
                }
            }

            else -> {
                // A MaintenanceException shows no dialog and invokes the callback right away, so
                // the caller continues immediately.
                when (error.exception) {
                    is MaintenanceException -> {
                        // to be handled by global handler
                        dialogActionCallback?.invoke()
                    }
                    else -> {
                        Timber.d("Handle Other ErrorType")
                        showErrorDialog(appStyle, error, dialogActionCallback)
                    }
                }
            }
        }
    }

    /**
     * Overall sends the user to splash with the version details. Module shows the update popup at
     * most once at a time. Any other exception gets the plain error dialog.
     */
    override fun handleBeforeApiCall(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        dialogActionCallback: (() -> Unit)?,
    ) {
        when (val it = error.exception) {
            is BeforeApiCallException.Overall -> {
                routeToPage(
                    OneAppSplashBundle.BeforeApiTimeOutForceUpdate(
                        updateLink = it.updateLink,
                        androidDownloadLink = it.androidDownloadLink,
                        currentVersion = it.currentVersion,
                        minimumVersion = it.minimumVersion,
                    ),
                )
                // Invoked right after the redirect is requested, not after any user action.
                dialogActionCallback?.invoke()
            }

            is BeforeApiCallException.Module -> {
                // A second call while the popup is showing returns here without invoking
                // dialogActionCallback. Only the Not now button clears the flag; the two store
                // buttons route home without clearing it.
                if (updateDialogShown.getAndSet(true)) return
                AppFlowDialogManager.showAppUpdateDialog(
                    appStyle = appStyle,
                    dialogManager = dialogManager(),
                    message = getAppString("v4_force_update_popup_forceUpdate_module_msg"),
                    updateLink = (it as? BeforeApiCallException.Module)?.updateLink,
                    updateLinkButtonAction = {
                        gotoAppStore(this, (it as? BeforeApiCallException.Module)?.updateLink ?: "")
                        dialogActionCallback?.invoke()
                        routeToDefaultHomePage()
                    },
                    androidDownloadLink = (it as? BeforeApiCallException.Module)?.androidDownloadLink,
                    androidDownloadLinkButtonAction = {
                        gotoAppStore(this, (it as? BeforeApiCallException.Module)?.androidDownloadLink ?: "")
                        dialogActionCallback?.invoke()
                        routeToDefaultHomePage()
                    },
                    buttonText = getAppString("v4_app_update_popup_opt_not_now"),
                    buttonAction = {
                        updateDialogShown.set(false)
                        dialogActionCallback?.invoke()
                        routeToDefaultHomePage()
                    },
                )
            }

            else -> {
                // Reached for any exception other than the two BeforeApiCall subtypes.
                showErrorDialog(appStyle, error, dialogActionCallback)
            }
        }
    }

    /**
     * Guards the module update popup in handleBeforeApiCall in the same way maintenanceDialogShown
     * guards the maintenance popup.
     */
    private val updateDialogShown = AtomicBoolean(false)

    /**
     * Uses no override style, so every dialog from this entry point is K11-styled.
     */
    fun handleBasicErrorNew(error: Error, dialogActionCallback: (() -> Unit)? = null) {
        dispatchError(error, dialogActionCallback)
    }

    /**
     * Order matters: window and inset setup happen before any observer is registered. Each
     * observer uses this activity as its lifecycle owner, so registrations end with it.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        registerOnBackPressedDispatcherBridge()

        DIYDebug.log("[DEBUG] Activity " + this::class.java.simpleName + " on Create")
        // The decor view is black, and the insets listener below pads it, so the system-bar and
        // cutout areas show black around the white content view.
        window.decorView.setBackgroundColor(Color.BLACK)

        // Apply system bar and display cutout insets as padding for edge-to-edge
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, windowInsets ->
            val systemBars = windowInsets.getInsets(
                WindowInsetsCompat.Type.systemBars() or WindowInsetsCompat.Type.displayCutout(),
            )
            // Example: a 24px status bar and a 48px navigation bar give 24 top and 48 bottom
            // padding on the decor view.
            view.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom)
            // Returning CONSUMED stops the insets from being sent on to child views, so content
            // does not pad itself a second time.
            return@setOnApplyWindowInsetsListener WindowInsetsCompat.CONSUMED
        }

        findViewById<ViewGroup>(android.R.id.content)
            .setBackgroundColor(Color.WHITE)

        // Set up the app flow observers
        observeMaintenance()
        // Each observer makes its own screen-type check; only observeForceUpdate does it inside
        // the callback instead of at registration.
        observeForceUpdate()
        observeChgToKDPMode()
        observeUnauthorized()
        observeKDPAutoLogout()
        observeTimeout()
        observeLogout401()
    }

    /**
     * Both disposable holders are released before super.onDestroy, while the activity is still
     * finishing its teardown.
     */
    override fun onDestroy() {
        disposableManager.dispose()
        compositeDisposable.dispose()
        super.onDestroy()
    }

    override fun onPause() {
        super.onPause()
    }

    /**
     * This is where the login delegate is set up again each time the activity returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        viewCreatedForCIAMLogging()
    }

    override fun onStart() {
        super.onStart()
        // Subclasses can override onStartAction; an override that does not call super skips
        // AppTerminateManager.onStartGeneral.
        onStartAction()
    }

    open fun onStartAction() {
        AppTerminateManager.onStartGeneral(this, appRoutine)
    }

    /**
     * Fragments are asked newest-first, and the first one that returns true consumes the press. If
     * none does, the back stack is popped, or the activity finishes once it is empty.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments
        for (fragment in fragments.reversed()) {
            if (fragment is BaseFragment<*> && fragment.onFragmentBackPressed()) return
            if (fragment is BaseComposeFragment && fragment.onFragmentBackPressed()) return
        }

        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            this.finish()
        }
    }

    // Routing methods
    fun routeToDefaultHomePage() {
        // Each routing method passes this activity as the context to appRoutine.
        appRoutine.routeToDefaultHomePage(this)
    }

    fun routeToKDPIntroductionPage() {
        appRoutine.routeToKDPIntroductionPage(this)
    }

    fun routeToPage(bundle: AppBundle?) {
        appRoutine.routeToPage(this, bundle)
    }

    fun routeToPage(ctaAction: AppCtaAction, appStyle: AppStyle) {
        appRoutine.routeToPage(this, ctaAction, appStyle)
    }

    /**
     * Returns true only when the type is app_page and the destination maps to one of the eight
     * instant-earn page codes; otherwise nothing is routed and the caller should handle the CTA.
     * Example: a destination key that getPageCodeByJsonKey cannot resolve returns false at once.
     */
    fun routeToKdpInstantEarnCta(ctaAction: AppCtaAction, entryPoint: KdpInstantEarnEntryPoint): Boolean {
        if (ctaAction.type == "app_page") {
            val destinationPageCode = PageCode.getPageCodeByJsonKey(ctaAction.destination) ?: return false
            when (destinationPageCode) {
                PageCode.KDP_INSTANT_EARN,
                PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE,
                PageCode.KDP_INSTANT_EARN_ADD_CARD_VISA,
                PageCode.KDP_INSTANT_EARN_ADD_CARD_MASTER,
                PageCode.KDP_INSTANT_EARN_ADD_CARD_OCTOPUS,
                PageCode.KDP_INSTANT_EARN_LANDING,
                PageCode.KDP_INSTANT_EARN_LANDING_INFO,
                PageCode.KDP_INSTANT_EARN_SELECT_CARD_TYPE_AFTER_REGISTRATION,
                -> {
                    // The bundle always uses KDP style and the application's mall code, and
                    // carries the entry point so the destination page knows where the user came
                    // from.
                    routeToPage(
                        AnyPageAppBundle(
                            pageCode = destinationPageCode,
                            mallCode = MallCode.getMallCodeByAppApplication(),
                            appStyle = AppStyle.KDP,
                            pageFromBundle = KdpInstantEarnEntryPointBundle(entryPoint),
                        )
                    )
                    return true
                }
                else -> {
                    return false
                }
            }
        }
        return false
    }

    fun routeToLastBUHomePage(appStyle: AppStyle) {
        appRoutine.routeToLastBUHomePage(this, appStyle)
    }

    // Shows the error message in a single button dialog once the activity is resumed
    fun showErrorDialog(appStyle: AppStyle, error: Error, action: (() -> Unit)? = null) {
        // lifecycleScope runs on the main dispatcher and this block waits for RESUMED, so callers
        // on IO coroutines still get the dialog on the main thread and only while the screen is in
        // front.
        lifecycleScope.launchWhenResumed {
            // The error's message is passed through formatNextLine; the button runs the optional
            // action and nothing else.
            dialogManager()?.showSingleButtonDialog(
                appStyle = appStyle,
                title = getAppString("v4_general_popup_default_title"),
                message = error.message.formatNextLine(),
                buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                buttonAction = { action?.invoke() },
            )
        }
    }

    /**
     * Open so subclasses can replace it. Every socket-timeout popup emission shows the default
     * error dialog, after switching to Main.
     */
    open fun observeTimeout() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            OneAppSocketTimeoutManager.popupState.launchCollect(this, Lifecycle.State.RESUMED) {
                lifecycleScope.launch(kotlinx.coroutines.Dispatchers.IO) {
                    withContext(Dispatchers.Main) {
                        showDefaultError()
                    }
                }
            }
        }
    }

    /**
     * Registered on every screen type, but Splash and PreProcess ignore each emission because the
     * check sits inside the callback.
     */
    private fun observeForceUpdate() {

        ForceUpdateManager.appResumeState.observe(this) { appResumeState ->
            // Do nothing if it is on splash screen or pre-process screen
            if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
                // Handle force update
                when (appResumeState) {
                    is ForceUpdateAppResumeState.OverallForceUpdate -> {
                        routeToPage(
                            OneAppSplashBundle.AppResumeForceUpdate(
                                updateLink = appResumeState.updateLink,
                                androidDownloadLink = appResumeState.androidDownloadLink,
                                currentVersion = appResumeState.currentVersion,
                                minimumVersion = appResumeState.minimumVersion,
                            ),
                        )
                    }

                    else -> {
                        // do nothing
                    }
                }
            }
        }
    }

    private fun observeKDPAutoLogout() {
        // Checked once at onCreate: an activity created before KDP mode was turned on never
        // listens for auto-logout events.
        if (!GlobalKDPData.getIsKDPMode()) return

        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            KDPUserManager.showAutoLogoutPopupEvent.launchCollect(this, Lifecycle.State.RESUMED) {
                val message = getAppString("v4_gen_kdp_popup_autoLogout_msg")
                dialogManager()?.showSingleButtonDialog(
                    appStyle = AppStyle.getStyleByAppApplication(),
                    message = message,
                    buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                    buttonAction = { routeToDefaultHomePage() },
                )
            }
        }
    }

    private fun observeChgToKDPMode() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            // setAllowPopupIsKDPMode runs on each qualifying onCreate, before the change-mode
            // observer is attached.
            GlobalKDPData.apply { setAllowPopupIsKDPMode() }
                .chgToKDPModeEvent.observe(
                    this,
                    Observer {
                        dialogManager()?.showSingleButtonDialog(
                            appStyle = AppStyle.getStyleByAppApplication(),
                            message = getAppString("v4_gen_kdp_popup_relaunchApp_msg"),
                            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                            buttonAction = { routeToDefaultHomePage() },
                        )
                    },
                )
        }
    }

    /**
     * Only the style and the dismiss text are given, so the title and message are whatever
     * DialogUtil uses by default, and the button does nothing beyond its own dismissal.
     */
    fun showDefaultError() {
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.K11,
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
            buttonAction = {},
        )
    }

    /**
     * Reading this property resolves the Koin lazy the first time; later reads return the same
     * instance.
     */
    val analyticsTracker: AnalyticsTracker
        get() = analyticsTrackerLazy.value

    fun handleAppUpdate(
        context: Context?,
        appUpdate: Constants.APP_UPDATE?,
    ) {
        // do nothing
    }
}
