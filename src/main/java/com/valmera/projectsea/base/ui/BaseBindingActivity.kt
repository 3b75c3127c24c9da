/*
 * Base activity for data-binding screens. It inflates the layout, pads the window for system bars,
 * and in onCreate subscribes to app-wide managers: maintenance, force update, deep links,
 * unauthorized, socket timeout, KDP mode, forced logout and device time. Each manager's events
 * become either a dialog through the injected DialogManagerInterface or navigation through the
 * injected AppRoutineInterFace. Most subscriptions are skipped on Splash and PreProcess screens,
 * based on screenType. Two AtomicBoolean flags stop module-maintenance and before-API module
 * dialogs from stacking, and each flag is cleared only from its dialog's button action. Subclasses
 * hook in through layout(), setupLayout, afterView, observe and afterObserve, which run in that
 * order after binding.
 */
package com.valmera.projectsea.base.ui

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.base.appflow.AppFlowDialogManager
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.appflow.deeplink.DeepLinkManager
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateAppResumeState
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.maintenance.MaintenaceApiTimeoutState
import com.valmera.projectsea.base.appflow.maintenance.MaintenaceAppResumeState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceBeforeApiPopupState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLinkType
import com.valmera.projectsea.base.appflow.onelogin.lattelink.OneLoginLatteDelegateAction
import com.valmera.projectsea.base.appflow.onelogin.logout.OneLogin401Manager
import com.valmera.projectsea.base.appflow.servertime.DeviceTimeCheckManager
import com.valmera.projectsea.base.appflow.timeout.OneAppSocketTimeoutManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedManager
import com.valmera.projectsea.base.appflow.unauthorized.UnAuthorizedPopupState
import com.valmera.projectsea.base.appflow.userdataflow.UserDataFlowManager
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.base.AppBundle
import com.valmera.projectsea.base.bundle.base.AppCtaAction
import com.valmera.projectsea.base.bundle.onelogin_ciam.OneLoginCIAMBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkEntryPoint
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkProcessBundle
import com.valmera.projectsea.base.bundle.scanqrcode.DeepLinkSource
import com.valmera.projectsea.base.content.GlobalKDPData
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.general.AppRoutineInterFace
import com.valmera.projectsea.base.general.ErrorHandlingInterface
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.tracking.AnalyticsTracker
import com.valmera.projectsea.base.ui.dialog.DialogManagerInterface
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoAppStore
import com.valmera.projectsea.base.utils.launchCollect
import com.valmera.projectsea.base.utils.navigateExitAnimation
import io.reactivex.rxjava3.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

/**
 * Also serves as the ErrorHandlingInterface for its screens, so API errors reported to it end up
 * as dialogs shown by handleBasicError below.
 */
abstract class BaseBindingActivity<T : ViewDataBinding> : AppCompatActivity(), ErrorHandlingInterface {
    /**
     * Assigned in onCreate right after the Splash early-exit check. On that early-exit path it is
     * never set, and reading it then throws UninitializedPropertyAccessException.
     */
    lateinit var bindings : T

    /**
     * Layout resource id handed to DataBindingUtil.setContentView; its root must be a data-binding
     * layout of type T.
     */
    abstract fun layout() : Int
    /**
     * Used by showDefaultError to pick the dialog style when none is passed. Null falls through to
     * the application-wide style.
     */
    abstract fun getCurMallCode(): MallCode?
    open fun getScreenCategoryPageId(): String? = null
    open fun getScreenName(): String? = null
    open fun getScreenLocation(): String? = null
    // Sub location is taken once, when the screen is created
    private val currentSubLocation: String? = GlobalOneAppData.curLocationMallCode.getSubLocation()
    open fun getScreenSubLocation(): String? = currentSubLocation
    /** The property forms of getScreenLocation() / getScreenSubLocation() (as BaseFragment's), for reading only. */
    val screenLocation: String?
        @JvmName("screenLocationOf") get() = getScreenLocation()
    val screenSubLocation: String?
        @JvmName("screenSubLocationOf") get() = getScreenSubLocation()
    /**
     * Chooses which observers onCreate registers and which maintenance dialog appears. Splash and
     * PreProcess skip most observers, Home gets the close-and-switch-location dialog, and Other
     * gets the back-to-home dialog.
     */
    open val screenType : OneAppScreen
        get() = OneAppScreen.Other

    /**
     * Holds the deep-link subscription and is disposed in onDestroy. Under RxJava's
     * CompositeDisposable contract, anything added after that is disposed at once.
     */
    val compositeDisposable = CompositeDisposable()
    val analyticsTracker by inject<AnalyticsTracker>()
    private val appRoutine by inject<AppRoutineInterFace>()

    override fun dialogManager(): DialogManagerInterface? = dialogManager
    /**
     * Resolved lazily by Koin on first access, with this activity passed as the definition
     * parameter. dialogManager() above can therefore return it even though it is declared later.
     */
    val dialogManager by inject<DialogManagerInterface> { parametersOf(this) }

    /**
     * Set up with the tracker and dialog manager on every onResume through
     * viewCreatedForCIAMLogging.
     */
    private val oneLoginLatteDelegate by inject<OneLoginLatteDelegateAction>()

    /**
     * Runs after binding and setupLayout but before any base observer is registered, so views are
     * ready while global state is not yet observed.
     */
    open fun afterView() {}
    /**
     * Subclass observers are registered before the base ones, so for LiveData that emits on the
     * same dispatch, subclass observers receive it first.
     */
    open fun observe() {}

    /**
     * Listens to three maintenance sources. Overall states send the user to the splash maintenance
     * flow, and module states show one dialog at a time, gated by maintenanceDialogShowing.
     */
    private fun observeMaintenance() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            MaintenanceManager.appResumeState.observe(this) { state ->
                when (state) {
                    is MaintenaceAppResumeState.isOnOverallFromModule -> {
                        // Only the isOnOverallFromModule state reroutes; every other resume state
                        // is ignored here.
                        this.routeToPage(OneAppSplashBundle.AppResumeMaintenance())
                    }
                    else -> {
                    }
                }
            }
            // MaintenaceApiFail and Normal need no UI here. HomeCheck* states are raised from home
            // checks and ScreenCheck* from other screens.
            MaintenanceManager.apiTimeoutState.observe(this) { state ->
                when (state) {
                    is MaintenaceApiTimeoutState.MaintenaceApiFail -> {
                    }
                    is MaintenaceApiTimeoutState.Normal -> {
                    }
                    is MaintenaceApiTimeoutState.HomeCheckOverall -> {
                        this.routeToPage(OneAppSplashBundle.ApiTimeoutHomeCheckOverall())
                    }
                    is MaintenaceApiTimeoutState.HomeCheckModule -> {
                        // Uses the style carried by the maintenance info when present, otherwise
                        // the application-wide style.
                        val dialogStyle = state.onMaintenance?.appStyle ?: AppStyle.getStyleByAppApplication()

                        when (screenType) {
                            OneAppScreen.Home -> {
                                // getAndSet returns the old value, which makes check-and-claim a
                                // single step. With two quick HomeCheckModule emissions, the first
                                // sees false and shows the dialog, while the second sees true and
                                // returns without showing.
                                if (maintenanceDialogShowing.getAndSet(true)) {
                                    return@observe
                                }
                                // The lambda clears the flag when the user taps the button. Until
                                // then, every later module state is dropped.
                                handleMaintenaceApiTimeoutStateHomeCheckModule(dialogStyle) {
                                    maintenanceDialogShowing.set(false)
                                }
                            }
                            else -> {
                            }
                        }
                    }
                    is MaintenaceApiTimeoutState.ScreenCheckOverall -> {
                        // Screen-level overall maintenance uses a different splash entry than the
                        // home-level one at 118.
                        this.routeToPage(OneAppSplashBundle.ApiTimeoutScreenCheckOverall())
                    }
                    is MaintenaceApiTimeoutState.ScreenCheckModule -> {
                        val dialogStyle = state.onMaintenance?.appStyle ?: AppStyle.getStyleByAppApplication()

                        when (screenType) {
                            OneAppScreen.Home -> {
                                if (maintenanceDialogShowing.getAndSet(true)) {
                                    return@observe
                                }
                                handleMaintenaceApiTimeoutStateHomeCheckModule(dialogStyle) {
                                    maintenanceDialogShowing.set(false)
                                }
                            }
                            // Outside Home the user can't switch location in place, so the
                            // dialog's only action leaves for the default home page.
                            OneAppScreen.Other -> {
                                if (maintenanceDialogShowing.getAndSet(true)) {
                                    return@observe
                                }
                                this.dialogManager()?.showSingleButtonDialogWithByPass(
                                    appStyle = dialogStyle,
                                    message = getAppString("v4_maintenance_mode_popup_module_msg"),
                                    buttonText = getAppString("v4_maintenance_mode_popup_opt_back_to_home"),
                                    buttonAction = {
                                        maintenanceDialogShowing.set(false)
                                        routeToDefaultHomePage()
                                    }
                                )

                            }
                            else -> {
                            }
                        }
                    }
                }
            }
            // Flow-based source; RESUMED is handed to launchCollect as the lifecycle state for
            // collection.
            MaintenanceManager.beforeApiCallState.launchCollect(this, Lifecycle.State.RESUMED) { state ->
                when (state) {
                    is MaintenanceBeforeApiPopupState.Overall -> {
                        // The route is deferred until the activity is resumed. If the activity is
                        // destroyed first, lifecycleScope is cancelled and the route never
                        // happens.
                        this.lifecycleScope.launchWhenResumed {
                            routeToPage(OneAppSplashBundle.AppResumeMaintenance())
                        }
                    }
                    is MaintenanceBeforeApiPopupState.Module -> {
                        val dialogStyle = state.onMaintenance?.appStyle ?: AppStyle.getStyleByAppApplication()

                        when (screenType) {
                            OneAppScreen.Home -> {
                                if (maintenanceDialogShowing.getAndSet(true)) {
                                    // Same one-dialog gate as the LiveData branches, returning
                                    // from the launchCollect lambda instead of observe.
                                    return@launchCollect
                                }
                                handleMaintenaceApiTimeoutStateHomeCheckModule(dialogStyle) {
                                    maintenanceDialogShowing.set(false)
                                }
                            }
                            OneAppScreen.Other -> {
                                if (maintenanceDialogShowing.getAndSet(true)) {
                                    return@launchCollect
                                }
                                this.dialogManager()?.showSingleButtonDialogWithByPass(
                                    appStyle = dialogStyle,
                                    message = getAppString("v4_maintenance_mode_popup_module_msg"),
                                    buttonText = getAppString("v4_maintenance_mode_popup_opt_back_to_home"),
                                    buttonAction = {
                                        maintenanceDialogShowing.set(false)
                                        routeToDefaultHomePage()
                                    }
                                )
                            }
                            else -> {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The KDP check happens once, at onCreate. A screen created outside KDP mode never subscribes,
     * even if KDP mode is switched on later.
     */
    open fun observeKDPAutoLogout() {
        if(GlobalKDPData.getIsKDPMode().not()) return
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            KDPUserManager.showAutoLogoutPopupEvent.launchCollect(this, Lifecycle.State.RESUMED) {
                val text = getAppString("v4_gen_kdp_popup_autoLogout_msg")
                // The dialog takes the style of the current location's mall code, and dismissing
                // it goes to the default home page.
                dialogManager()?.showSingleButtonDialog(
                    appStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                    message = text,
                    buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                    buttonAction = { routeToDefaultHomePage() }
                )
            }
        }
    }

    /**
     * Observed on every screen type, but the reroute is skipped on Splash and PreProcess, which
     * handle force update themselves.
     */
    private fun observeForceUpdate() {
        ForceUpdateManager.appResumeState.observe(this) { state ->
            when (state) {
                is ForceUpdateAppResumeState.OverallForceUpdate -> {
                    if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
                        this.routeToPage(
                            OneAppSplashBundle.AppResumeForceUpdate(
                                state.updateLink,
                                state.androidDownloadLink,
                                state.currentVersion,
                                state.minimumVersion
                            )
                        )
                    }
                }
                else -> {
                }
            }
        }
    }

    /**
     * The Rx subscription lives until onDestroy. Only a Home screen acts on a link, and on other
     * screens the event is ignored and the link is left pending.
     */
    fun observeDeepLinks(){
        val disposable = GlobalOneAppData.deepLinkEvent.subscribe {
            when(val type = it.type){
                is OneAppDeepLinkType.DeepLinkFromCIAM -> {
                    // A CIAM link is cleared from DeepLinkManager before routing. The intent it
                    // carries is handed to the CIAM login bundle.
                    if(screenType == OneAppScreen.Home){
                        DeepLinkManager.clearDeepLink()
                        timber.log.Timber.d("OneAppCIAMHelper: sendBroadcast ${type.intent}")
                        this.routeToPage(
                            OneLoginCIAMBundle(
                                GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                                GlobalOneAppData.curLocationMallCode,
                                intentDeepLinkCIAM = type.intent
                            )
                        )
                    }
                }
                else -> {
                    val deepLinkData = it.deepLinkData
                    // deepLinkData takes precedence over destinationId. An event carrying both is
                    // routed with deepLinkData only, and destinationId is used only when
                    // deepLinkData is null or empty.
                    if(deepLinkData.isNullOrEmpty().not()){
                        if(this.screenType == OneAppScreen.Home){
                            // The copy is taken before clearDeepLink, and its bu is read after the
                            // clear.
                            val deepLinkWithData = it.copy()
                            DeepLinkManager.clearDeepLink()
                            this.routeToPage(
                                DeepLinkProcessBundle(
                                    appStyle = AppStyle.getStyleByAppApplication(),
                                    mallCode = MallCode.Empty,
                                    bu = deepLinkWithData.bu,
                                    source = DeepLinkSource.DEEP_LINK,
                                    deepLinkData = it.deepLinkData,
                                    entryPoint = DeepLinkEntryPoint.DEEP_LINK
                                )
                            )
                        }
                    }else if(!it.destinationId.isNullOrEmpty() && this.screenType == OneAppScreen.Home){
                        // The any-page route builds an AnyPageAppBundle from the copied
                        // destination, data id and target mall code, with an ANY_PAGE origin
                        // bundle.
                        val deepLinkWithData = it.copy()
                        DeepLinkManager.clearDeepLink()
                        this.routeToPage(
                            DeepLinkProcessBundle(
                                appStyle = AppStyle.getStyleByAppApplication(),
                                mallCode = MallCode.Empty,
                                bu = deepLinkWithData.bu,
                                source = DeepLinkSource.DEEP_LINK,
                                anyPageAppBundle = AnyPageAppBundle(
                                    destinationId = deepLinkWithData.destinationId,
                                    dataId = deepLinkWithData.dataId,
                                    toMallCode = deepLinkWithData.toMallCode,
                                    pageFromBundle = AppBundle(
                                        appStyle = AppStyle.getStyleByAppApplication(),
                                        mallCode = MallCode.Empty,
                                        pageCode = PageCode.ANY_PAGE,
                                    )
                                ),
                                entryPoint = DeepLinkEntryPoint.DEEP_LINK,
                                showNotSupport = deepLinkWithData.showNotSupport
                            )
                        )
                    }
                }
            }
        }
        // Without this, the subscription would outlive the activity, because only
        // compositeDisposable is disposed in onDestroy.
        compositeDisposable.add(disposable)
    }

    private fun checkScreenType(){
        when(screenType){
            OneAppScreen.Splash -> { }
            else -> {  }
        }
    }

    /**
     * setAllowPopupIsKDPMode is called before observing, so the change-to-KDP event can raise a
     * popup on this screen.
     */
    open fun observeChgToKDPMode() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            GlobalKDPData.setAllowPopupIsKDPMode()
            // The popup's only action sends the user to the default home page.
            GlobalKDPData.chgToKDPModeEvent.observe(this) {
                //  Event is one time only, you can use it directly.
                dialogManager()?.showSingleButtonDialog(
                    appStyle = AppStyle.getStyleByAppApplication(),
                    message = getAppString("v4_gen_kdp_popup_relaunchApp_msg"),
                    buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                    buttonAction = { routeToDefaultHomePage() }
                )
            }
        }
    }

    /**
     * Registered on every screen type. Each event starts a coroutine in lifecycleScope that is
     * cancelled with the activity.
     */
    fun observeCallK11() {
        UserDataFlowManager.callK11Event.observe(this) {
            this.lifecycleScope.launch {
                UserDataFlowManager.callK11()
            }
        }
    }

    /**
     * Each unauthorized state maps to its business style and error. Dismissing the dialog returns
     * to that business's last home page, and unlisted states are ignored.
     */
    private fun observeUnauthorized() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            UnAuthorizedManager.popupState.launchCollect(this, Lifecycle.State.RESUMED) {
                when (it) {
                    is UnAuthorizedPopupState.K11401 -> {
                        timber.log.Timber.d("[DEBUG] UnAuthorizedPopupState.K11401")
                        handleBasicError(
                            AppStyle.K11,
                            Error.oneAppUnauthorizedStatusExceptionError,
                            { routeToLastBUHomePage(AppStyle.K11) }
                        )
                    }
                    is UnAuthorizedPopupState.AL401 -> {
                        handleBasicError(
                            AppStyle.AL,
                            Error.oneAppUnauthorizedStatusExceptionError,
                            { routeToLastBUHomePage(AppStyle.AL) }
                        )
                    }
                    is UnAuthorizedPopupState.ALInactiveMember -> {
                        handleBasicError(
                            AppStyle.AL,
                            Error.aLInactiveMemberUnauthorizedStatusExceptionError,
                            { routeToLastBUHomePage(AppStyle.AL) }
                        )
                    }
                    is UnAuthorizedPopupState.K11K0043 -> {
                        // The K0043 error is built from the message carried by the state.
                        handleBasicError(
                            AppStyle.K11,
                            Error.getK11K0043UnauthorizedStatusExceptionError(it.message),
                            { routeToLastBUHomePage(AppStyle.K11) }
                        )
                    }
                    else -> {
                    }
                }
            }
        }
    }

    /**
     * Declared below its users but set at construction, before onCreate registers any observer
     * that reads it.
     */
    private val maintenanceDialogShowing = AtomicBoolean(false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        registerOnBackPressedDispatcherBridge()

        // When a Splash activity is not the root of its task, other activities sit below it. The
        // activity finishes with a fade and returns before binding, so no layout or observers are
        // set up.
        if(isTaskRoot.not() && screenType == OneAppScreen.Splash) {
            finish()
            overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
            return
        }

        // lifecycleOwner lets LiveData bound in the layout update with this activity's lifecycle.
        bindings = DataBindingUtil.setContentView(this, layout())
        bindings.lifecycleOwner = this
        // With insets applied as decor padding, the padded bands behind the system bars show
        // black, while the content area is set white at 404.
        window.decorView.setBackgroundColor(Color.BLACK)

        // Insets are applied to the decor view and consumed there, so child views receive none.
        ViewCompat.setOnApplyWindowInsetsListener(window.decorView) { view, insets ->
            view.applySystemBarInsets(insets)
        }

        findViewById<ViewGroup>(android.R.id.content).setBackgroundColor(Color.WHITE)

        // Layout hooks run first, then subclass and base observers, and afterObserve runs last,
        // once every base subscription exists.
        setupLayout()
        afterView()
        observe()
        observeMaintenance()
        observeForceUpdate()
        checkScreenType()
        observeCallK11()
        observeDeepLinks()
        observeChgToKDPMode()
        observeUnauthorized()
        observeKDPAutoLogout()
        observeTimeout()
        observeKdp401Popup()
        observeDeviceTime()
        afterObserve()
    }

    open fun afterObserve(){

    }

    /**
     * Forced-logout popup for screens past the splash flow. Dismissing it goes to the default home
     * page.
     */
    private fun observeKdp401Popup(){
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            OneLogin401Manager.showOneLogin401PopupEvent.launchCollect(this, Lifecycle.State.RESUMED) {
                dialogManager()?.showSingleButtonDialog(
                    appStyle = GlobalOneAppData.curLocationMallCode.getAppStyleByMallCode(),
                    title = getAppString("v4_general_popup_default_title"),
                    message = getAppString("v4_force_logout_popup_msg"),
                    buttonText = getAppString("v4_general_popup_default_dismiss_button"),
                    buttonAction = { routeToDefaultHomePage() }
                )
            }
        }
    }

    open fun setupLayout() {
    }

    /**
     * The user can only acknowledge. The button opens the KDP introduction page first and then
     * runs the optional callback.
     */
    override fun handleAskForBindKDP(appStyle: AppStyle, error: Error, callback:(() -> Unit)?) {
        val dialogStyle = AppStyle.getStyleByAppApplication()
        dialogManager()?.showSingleButtonDialog(
            appStyle = dialogStyle,
            title = getAppString("v4_general_popup_default_title"),
            message = getAppString("v4_gen_kdp_popup_accNotBinded_msg"),
            buttonText = getAppString("v4_general_popup_default_dismiss_button")
        ) {
            this.routeToKDPIntroductionPage()
            if(callback != null) callback.invoke()
        }
    }

    open fun openLocationSwitcher() {

    }

    /**
     * Open so a Home subclass can change it. The button runs the caller's action first, which
     * clears maintenanceDialogShowing, and then openLocationSwitcher, which is empty by default.
     */
    open fun handleMaintenaceApiTimeoutStateHomeCheckModule(dialogStyle:AppStyle, buttonAction : () -> Unit){
        dialogManager()?.showSingleButtonDialogWithByPass(
            appStyle = dialogStyle,
            message = getAppString("v4_maintenance_mode_popup_module_msg"),
            buttonText = getAppString("v4_maintenance_mode_popup_opt_close"),
            buttonAction = {
                buttonAction.invoke()
                openLocationSwitcher()
            }
        )
    }

    /**
     * apiModules is not used here; timeouts share the basic error dialog.
     */
    override fun handleTimeoutError(appStyle: AppStyle, apiModules: List<OneAppModule>, error: Error, dialogActionCallback:(() -> Unit)?) {
        handleBasicError(appStyle, error, dialogActionCallback)
    }

    /**
     * Separate from maintenanceDialogShowing, so a before-API module dialog and a maintenance
     * dialog don't block each other. It is set before the dialog is shown and cleared through
     * popupDismissAction.
     */
    private val beforeApiDialogShowing = AtomicBoolean(false)
    override fun handleBeforeApiCall(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        error: Error,
        dialogActionCallback:(() -> Unit)?
    ) {
        // Overall exceptions reroute to the force-update splash, Module exceptions show an update
        // dialog, and any other exception falls back to the basic error dialog.
        val beforeApiCallException = error.exception
        when (beforeApiCallException) {
            is BeforeApiCallException.Overall -> {
                this.routeToPage(
                    OneAppSplashBundle.BeforeApiTimeOutForceUpdate(
                        beforeApiCallException.updateLink,
                        beforeApiCallException.androidDownloadLink,
                        beforeApiCallException.currentVersion,
                        beforeApiCallException.minimumVersion
                    )
                )
                // For Overall, the callback runs right after the route is requested. For Module it
                // is handed on to the dialog handler instead.
                dialogActionCallback?.invoke()
            }
            is BeforeApiCallException.Module -> {
                // To prevent multiple popups from showing
                if (beforeApiDialogShowing.get()) return
                beforeApiDialogShowing.set(true)

                handleBeforeApiCallExceptionModuleHome(
                    appStyle,
                    apiModules,
                    beforeApiCallException,
                    dialogActionCallback
                ){
                    beforeApiDialogShowing.set(false)
                }
            }
            else -> handleBasicError(appStyle, error, dialogActionCallback)
        }
    }

    /**
     * All three dialog actions call popupDismissAction first, to clear beforeApiDialogShowing, and
     * then go to the default home page. The two store actions open their link first.
     */
    open fun handleBeforeApiCallExceptionModuleHome(
        appStyle: AppStyle,
        apiModules: List<OneAppModule>,
        exception: BeforeApiCallException.Module,
        dialogActionCallback:(() -> Unit)?,
        popupDismissAction: () -> Unit

    ) {
        AppFlowDialogManager.showAppUpdateDialog(
            appStyle,
            dialogManager(),
            getAppString("v4_force_update_popup_forceUpdate_module_msg"),
            exception.updateLink,
            {
                // A null link becomes an empty string before it is passed to gotoAppStore.
                gotoAppStore(this, exception.updateLink ?: "")
                popupDismissAction.invoke()
                routeToDefaultHomePage()
            },
            exception.androidDownloadLink,
            {
                gotoAppStore(this, exception.androidDownloadLink ?: "")
                popupDismissAction.invoke()
                routeToDefaultHomePage()
            },
            getAppString("v4_app_update_popup_opt_not_now"),
            {
                popupDismissAction.invoke()
                routeToDefaultHomePage()
            },
        )
    }

    @Deprecated("Handled in UnAuthorizedManager")
    override fun handleUnauthorizedStatusError(appStyle: AppStyle, error: Error, dialogActionCallback:(() -> Unit)?) {
        // Hops to the main thread, so it can be called from background callers. The dialog action
        // routes to the last business home page before the caller's callback.
        lifecycleScope.launch(Dispatchers.Main) {
            handleBasicError(appStyle, error) {
                routeToLastBUHomePage(appStyle)
                dialogActionCallback?.invoke()
            }
        }
    }

    /**
     * Shows at once when resumed. Otherwise the dialog waits for the next resume, and it is never
     * shown if the activity is destroyed first.
     */
    override fun handleBasicError(appStyle: AppStyle, error: Error, dialogActionCallback:(() -> Unit)?) {
        timber.log.Timber.d("[DEBUG] handleBasicError #1")
        if (lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            timber.log.Timber.d("[DEBUG] handleBasicError #2")
            // The dialog itself comes from ErrorHandlingInterface's default implementation.
            super.handleBasicError(appStyle, error, dialogActionCallback)
        } else {
            timber.log.Timber.d("[DEBUG] handleBasicError #3")
            lifecycleScope.launchWhenResumed {
                super.handleBasicError(appStyle, error, dialogActionCallback)
            }
        }
    }

    /**
     * Every route goes through the injected AppRoutineInterFace with this activity as the host; a
     * null bundle is passed on as it is.
     */
    fun routeToPage(bundle: AppBundle?){
        this.appRoutine.routeToPage(this, bundle)
    }

    fun routeToPage(ctaAction: AppCtaAction, appStyle: AppStyle){
        this.appRoutine.routeToPage(this, ctaAction, appStyle)
    }

    /**
     * Same path as openDialog and routeToPage: the bundle alone decides whether a page or a dialog
     * opens.
     */
    fun openBottomDialog(bundle : AppBundle) {
        openDialog(bundle)
    }

    fun openDialog(bundle : AppBundle) {
        this.appRoutine.routeToPage(this, bundle)
    }

    open fun viewCreatedForCIAMLogging() {
        // Runs on each resume, so the delegate is set up again every time the screen returns to
        // the front.
        oneLoginLatteDelegate.setup(analyticsTracker, dialogManager)
    }

    /**
     * Subclasses that override must call super, or the screen_view event is lost.
     */
    @CallSuper
    open fun viewCreatedForFirebase() {
        if(getScreenCategoryPageId() != null && getScreenName() != null) {
            analyticsTracker.logEvent("screen_view") {
                // Category and name are lowercased, so "Home_Main" is sent as "home_main".
                // Location and sub-location are sent unchanged and may be null.
                putString("screen_category_pageid", (getScreenCategoryPageId() ?: "").lowercase())
                putString("screen_location", getScreenLocation())
                putString("current_app_location", getScreenSubLocation())
                putString("screen_name", (getScreenName() ?: "").lowercase())
            }
        }
    }

    fun popFragment(){
        supportFragmentManager.popBackStack()
    }

    fun popFragmentToTop(){
        // Needs at least one back-stack entry, since getBackStackEntryAt(0) throws on an empty
        // stack. Popping by the first entry's id with INCLUSIVE clears the whole stack.
        val fragment = supportFragmentManager.getBackStackEntryAt(0)
        supportFragmentManager.popBackStack(fragment.id, FragmentManager.POP_BACK_STACK_INCLUSIVE)
    }

    fun popFragment(tag: String?, inclusive: Boolean = false) {
        // 1 equals FragmentManager.POP_BACK_STACK_INCLUSIVE, which also pops the named entry. 0
        // stops just above it.
        supportFragmentManager.popBackStack(tag, if (inclusive) 1 else 0)
    }

    fun popFragmentImmediate(tag: String?, inclusive: Boolean = false) {
        // Same flags as popFragment, but the pop is done before the call returns instead of being
        // queued.
        supportFragmentManager.popBackStackImmediate(tag, if (inclusive) 1 else 0)
    }

    open fun onStartAction() {
        // Runs on every onStart, including returns from the background.
        AppTerminateManager.onStartGeneral(activity = this, this.appRoutine)
    }

    override fun onStart() {
        super.onStart()
        onStartAction()
    }

    /**
     * Fragments are walked from last added to first, whether or not they are visible. The first
     * BaseFragment or BaseComposeFragment that returns true consumes the press.
     */
    override fun onBackPressed() {
        val fragments = supportFragmentManager.fragments;
        val iterator = fragments.listIterator(fragments.size);
        while (iterator.hasPrevious()) {
            when(val topFragment = iterator.previous()){
                is BaseFragment<*> -> {
                    if (topFragment.onFragmentBackPressed()) return;
                }
                is BaseComposeFragment -> {
                    if (topFragment.onFragmentBackPressed()) return;
                }
            }
        }
        // Unhandled presses pop one back-stack entry, or finish the activity when the stack is
        // empty.
        if(supportFragmentManager.backStackEntryCount > 0) supportFragmentManager.popBackStack() else  finish()
    }

    override fun finish() {
        super.finish()
        // Every plain finish() uses the no-animation exit.
        navigateExitAnimation(NavigationEnterStyle.NoAnimation)
    }

    fun finish(endStyle: NavigationEnterStyle) {
        // Calls super.finish() directly so that the override above doesn't apply NoAnimation
        // first.
        super.finish()
        navigateExitAnimation(endStyle)
    }

    fun routeToKDPIntroductionPage(defaultGoto: AppStyle? = null){
        this.appRoutine.routeToKDPIntroductionPage(this, defaultGoto)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Forward the result to the visible fragments, topmost first
        val fragments = supportFragmentManager.fragments.asReversed()
        // Only visible BaseFragment instances receive the result, topmost first; other fragment
        // types are skipped here.
        if(fragments.isNullOrEmpty().not()) {
            fragments.filterIsInstance<BaseFragment<*>>().forEach { fragment ->
                if(fragment.isVisible) fragment.onFragmentActivityResult(requestCode, resultCode, data)
            }
        }
        // The result is passed to the framework after the fragments, so the framework's own
        // fragment result dispatch still runs.
        super.onActivityResult(requestCode, resultCode, data)
    }

    fun routeToDefaultHomePage(){
        this.appRoutine.routeToDefaultHomePage(this)
    }

    fun routeToLastBUHomePage(appStyle: AppStyle){
        this.appRoutine.routeToLastBUHomePage(this, appStyle)
    }

    private fun observeTimeout() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            // The emitted exception is not used. Every emission shows the same generic dialog on
            // the main thread.
            OneAppSocketTimeoutManager.popupState.launchCollect(this, Lifecycle.State.RESUMED) { exception ->
                lifecycleScope.launch(Dispatchers.Main) {
                    showDefaultError()
                }
            }
        }
    }

    fun showDefaultError(appStyle: AppStyle? = null) {
        // Style falls back in order: the argument, then the style of getCurMallCode(), then the
        // application style. With no argument and a null mall code, the application style is used.
        dialogManager()?.showSingleButtonDialog(
            appStyle = appStyle ?: getCurMallCode()?.getAppStyleByMallCode() ?: AppStyle.getStyleByAppApplication(),
            buttonText = getAppString("v4_general_popup_default_dismiss_button"),
            buttonAction = {}
        )
    }

    fun observeDeviceTime() {
        if (screenType != OneAppScreen.Splash && screenType != OneAppScreen.PreProcess) {
            // Covers alerts raised while this screen is alive.
            DeviceTimeCheckManager.showAlertState.observe(this) {
                showDeviceTimeDiffError()
            }
            // Covers an alert raised before this screen began observing; a true result shows the
            // dialog straight away.
            if (DeviceTimeCheckManager.consumePendingShowAlert()) {
                showDeviceTimeDiffError()
            }
        }
    }


    fun showDeviceTimeDiffError() {
        dialogManager()?.showSingleButtonDialog(
            appStyle = AppStyle.getStyleByAppApplication(),
            title = getAppString("v5_device_time_diff_error_title"),
            message = getAppString("v5_device_time_diff_error_msg"),
            buttonText = getAppString("v5_device_time_diff_error_ctn"),
            buttonAction = {}
        )
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning to this screen from another one logs another
        // screen_view.
        viewCreatedForFirebase()
        viewCreatedForCIAMLogging()
    }

    override fun onPause() {
        super.onPause()
    }

    override fun onDestroy() {
        // Disposed before super.onDestroy. The deep-link subscription stops before the lifecycle
        // reaches DESTROYED.
        compositeDisposable.dispose()
        super.onDestroy()
    }

    companion object {
        /**
         * Extension used by the window-insets listener in onCreate; it is in the companion so the
         * listener can call it on the decor view.
         */
        fun View.applySystemBarInsets(
            insets: WindowInsetsCompat
        ): WindowInsetsCompat {
            // Takes the union of system bars and display cutout, so a cutout deeper than the
            // status bar still sets the top padding.
            val systemBarsInsets = insets.getInsets(
                WindowInsetsCompat.Type.systemBars() or
                        WindowInsetsCompat.Type.displayCutout()
            )
            // Raw pixel insets become padding. For example, top 63 and bottom 126 with no side
            // bars give padding (0, 63, 0, 126).
            setPadding(systemBarsInsets.left, systemBarsInsets.top, systemBarsInsets.right, systemBarsInsets.bottom)
            // CONSUMED stops child views from also receiving and applying the same insets.
            return WindowInsetsCompat.CONSUMED
        }
    }

}
