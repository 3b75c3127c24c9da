/*
 * Runs the splash screen: it reads a parcelable end point from the launching intent and starts the
 * matching startup flow, either a view-model call or a direct popup. It also shows loading, retry,
 * offline-key and error dialogs while that flow runs. Observers are registered in observe() for
 * the view model's LiveData and for the popup states of the maintenance, force-update and patch
 * managers. afterObserve() then calls routeByEndPoint, so the results of the flow reach handlers
 * that already exist. The endPoint field and the retry/offline-key visibility are the state shared
 * across these steps. The companion object writes and reads the intent extra with one key.
 */
package com.valmera.projectsea.oneapp.onboard.splash.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import com.valmera.projectsea.R
import com.valmera.projectsea.base.appflow.AppFlowDialogManager
import com.valmera.projectsea.base.appflow.apppatch.AppPatchHelper
import com.valmera.projectsea.base.appflow.apppatch.AppPatchPopupState
import com.valmera.projectsea.base.appflow.appterminate.AppTerminateManager
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdatePopupState
import com.valmera.projectsea.base.appflow.maintenance.MaintenacePopupState
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.bundle.base.AnyPageAppBundle
import com.valmera.projectsea.base.bundle.key_app.KeyBundle
import com.valmera.projectsea.base.bundle.key_app.KeyEndPoint
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.PageCode
import com.valmera.projectsea.base.ui.BaseBindingActivity
import com.valmera.projectsea.base.ui.loading.OneAppLoadingDisplayModel
import com.valmera.projectsea.base.ui.loading.OneAppLoadingSize
import com.valmera.projectsea.base.ui.loading.OneAppLoadingType
import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.gotoAppStore
import com.valmera.projectsea.base.utils.resolve
import com.valmera.projectsea.base.utils.onSingleClick
import com.valmera.projectsea.databinding.ActivityOneappSplashBinding
import com.valmera.projectsea.oneapp.onboard.splash.theme.OneAppSplashTheme
import org.koin.android.viewmodel.ext.android.viewModel
import timber.log.Timber

class OneAppSplashActivity : BaseBindingActivity<ActivityOneappSplashBinding>() {

    /**
     * Fixed to Splash, so the screenType test in onCreate is always true for this class.
     */
    override val screenType = OneAppScreen.Splash

    /**
     * Resolved lazily through Koin on first access, which can be the early routeByEndPoint call in
     * onCreate.
     */
    val viewModel: OneAppSplashViewModel by viewModel()
    /**
     * Holds AppLaunch until routeByEndPoint replaces it with the end point read from the current
     * intent. Because it is a mutable property, Kotlin cannot smart-cast it, which is why every
     * branch below casts it explicitly.
     */
    private var endPoint: OneAppSplashBundle = OneAppSplashBundle.AppLaunch()

    /**
     * MallCode.Empty marks the splash as belonging to no particular mall.
     */
    override fun getCurMallCode(): MallCode? = MallCode.Empty

    override fun layout() = R.layout.activity_oneapp_splash

    override fun onCreate(savedInstanceState: Bundle?) {
        // isTaskRoot is false when other activities sit below this one in the task. An example is
        // a deep link that opens the splash while the app is already running.
        if (!isTaskRoot && screenType == OneAppScreen.Splash) {
            val endPoint = getEndPoint(intent)
            // A plain AppLaunch is not routed here; it is left to the afterObserve path.
            if (endPoint !is OneAppSplashBundle.AppLaunch) {
                // Runs before super.onCreate, and therefore before the observers in observe() are
                // registered. routeByEndPoint is also called from afterObserve.
                routeByEndPoint()
            }
        }
        // The base class call comes after the optional early routing, so the routing sees the
        // intent before any layout or observers exist.
        super.onCreate(savedInstanceState)
    }

    override fun onStartAction() {
        AppTerminateManager.onStartSplash()
    }

    /**
     * Starts the flow that matches the splash end point carried by the intent.
     */
    fun routeByEndPoint() {
        // Reads the end point from the intent again rather than reusing the local value from
        // onCreate, so this method works the same whichever caller reaches it first.
        endPoint = getEndPoint(intent)
        if (endPoint is OneAppSplashBundle.AppLaunch) {
            // The stored mall key defaults to an empty string when the preference is missing.
            val mallCode = MallCode.getMallCodeByKey(MySharedPreferences.getString("oneapp_current_mall", ""))
            // For a non-empty mall, the screen location comes from that mall's app style, and the
            // app location from its subLocation.
            val screenLocation = if (mallCode == MallCode.Empty) "General" else mallCode.appStyleByMallCode.screenLocation
            val currentAppLocation = if (mallCode == MallCode.Empty) "GM" else mallCode.subLocation
            //현재 선택된 엡스포(mallCode)가 없을 경우 default 파라미터값을 보냄
            Timber.d("[DEBUG] screenLocation $screenLocation")
            // The analytics event is sent only on this plain-launch branch, before the view model
            // starts the launch flow.
            analyticsTracker.logEvent("app_open_custom") {
                putString("screen_location", screenLocation)
                putString("current_app_location", currentAppLocation)
            }
            // The view model's results arrive through the loading, retry, error and navigation
            // LiveData observed in observe().
            viewModel.initAppLaunch()
        } else if (endPoint is OneAppSplashBundle.AppRawDeepLink) {
            // Each link-type end point is passed whole, so the view model gets the link data it
            // carries.
            viewModel.initAppLaunchRawDeepLink(endPoint as OneAppSplashBundle.AppRawDeepLink)
        } else if (endPoint is OneAppSplashBundle.AppAppsFlyerOneLink) {
            viewModel.initAppLaunchAppsFlyerOneLink(endPoint as OneAppSplashBundle.AppAppsFlyerOneLink)
        } else if (endPoint is OneAppSplashBundle.AppResumeMaintenance) {
            viewModel.initAppResumeMaintenance()
        } else if (endPoint is OneAppSplashBundle.AppResumeForceUpdate) {
            // with() exposes the force-update fields of the cast end point, so they can be passed
            // as named arguments.
            with(endPoint as OneAppSplashBundle.AppResumeForceUpdate) {
                viewModel.initAppResumeForceUpdate(
                    updateLink = updateLink, androidDownloadLink = androidDownloadLink, currentVersion = currentVersion, minimumVersion = minimumVersion
                )
            }
        } else if (endPoint is OneAppSplashBundle.BeforeApiTimeOutForceUpdate) {
            // Same field set as AppResumeForceUpdate, but it goes to the view model's separate
            // before-timeout entry point.
            with(endPoint as OneAppSplashBundle.BeforeApiTimeOutForceUpdate) {
                viewModel.initBeforeApiTimeOutForceUpdate(
                    updateLink = updateLink,
                    androidDownloadLink = androidDownloadLink,
                    currentVersion = currentVersion,
                    minimumVersion = minimumVersion
                )
            }
        } else if (endPoint is OneAppSplashBundle.ApiTimeoutHomeCheckOverall ||
            endPoint is OneAppSplashBundle.ApiTimeoutScreenCheckOverall ||
            endPoint is OneAppSplashBundle.MaintenanceScreenCheckOverall
        ) {
            // These three end points skip the view model entirely: they log the overall
            // maintenance message and show it in a dialog at once. Closing the dialog reveals the
            // retry button.
            val errorMessage = getAppString("v4_maintenance_mode_popup_overall_msg")
            analyticsTracker.logEvent("error_message_view") {
                putString("errorMessage", errorMessage)
                putString("screen_location", "General")
                putString("current_app_location", "GM")
            }
            dialogManager()?.showSingleButtonDialog(
                appStyle = AppStyle.styleByAppApplication,
                message = errorMessage,
                buttonText = getAppString("v4_maintenance_mode_popup_opt_close"),
                buttonAction = {
                    showRetryButton()
                }
            )
        } else if (endPoint is OneAppSplashBundle.DeepLinkFromCIAM) {
            // Any end point type not matched above leaves the screen without a started flow.
            viewModel.initAppLaunchDeepLinkFromCIAM(endPoint as OneAppSplashBundle.DeepLinkFromCIAM)
        }
    }

    /**
     * Every handled state logs an error_message_view event with fixed General/GM locations. Each
     * then shows a single-button dialog whose button reveals retry; all other states are ignored.
     */
    private fun observeMaintenance() {
        MaintenanceManager.popupState.observe(this@OneAppSplashActivity) {
            when (it) {
                is MaintenacePopupState.GeneralError -> {
                    analyticsTracker.logEvent("error_message_view") {
                        // The error message is derived from the wrapped exception by
                        // BasicErrorHandler, and the same call is repeated for the dialog text.
                        putString("errorMessage", BasicErrorHandler().extraError(it.e).message)
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                    dialogManager()?.showSingleButtonDialog(
                        appStyle = AppStyle.styleByAppApplication,
                        message = BasicErrorHandler().extraError(it.e).message,
                        buttonText = getAppString("v4_maintenance_mode_popup_opt_close"),
                        buttonAction = {
                            showRetryButton()
                        }
                    )
                }

                is MaintenacePopupState.isOnOverallFromSplash -> {
                    analyticsTracker.logEvent("error_message_view") {
                        putString("errorMessage", getAppString("v4_maintenance_mode_popup_overall_msg"))
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                    // The FromSplash and FromModule states produce the same event and the same
                    // bypass dialog.
                    dialogManager()?.showSingleButtonDialogWithByPass(
                        appStyle = AppStyle.styleByAppApplication,
                        message = getAppString("v4_maintenance_mode_popup_overall_msg"),
                        buttonText = getAppString("v4_maintenance_mode_popup_opt_close"),
                        buttonAction = {
                            showRetryButton()
                        },
                    )
                }

                is MaintenacePopupState.isOnOverallFromModule -> {
                    analyticsTracker.logEvent("error_message_view") {
                        putString("errorMessage", getAppString("v4_maintenance_mode_popup_overall_msg"))
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                    dialogManager()?.showSingleButtonDialogWithByPass(
                        appStyle = AppStyle.styleByAppApplication,
                        message = getAppString("v4_maintenance_mode_popup_overall_msg"),
                        buttonText = getAppString("v4_maintenance_mode_popup_opt_close"),
                        buttonAction = {
                            showRetryButton()
                        },
                    )
                }

                else -> {}
            }
        }
    }

    /**
     * Handles force-update popups. The general error and the overall force update both end in the
     * retry button, while the soft update hands its dismiss button to the view model.
     */
    private fun observeForceUpdate() {
        ForceUpdateManager.popupState.observe(this@OneAppSplashActivity) {
            when (it) {
                is ForceUpdatePopupState.GeneralError -> {
                    analyticsTracker.logEvent("error_message_view") {
                        putString("errorMessage", BasicErrorHandler().extraError(it.e).message)
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                    dialogManager()?.showSingleButtonDialog(
                        appStyle = AppStyle.styleByAppApplication,
                        message = BasicErrorHandler().extraError(it.e).message,
                        buttonText = getAppString("v4_app_update_popup_opt_close"),
                        buttonAction = {
                            showRetryButton()
                        }
                    )
                }

                is ForceUpdatePopupState.OverallForceUpdate -> {
                    analyticsTracker.logEvent("error_message_view") {
                        putString("errorMessage", getAppString("v4_app_update_popup_forceUpdate_overall_msg"))
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                    // The dialog gets both the store link and the Android download link, each with
                    // its own button action. AppFlowDialogManager receives this activity's dialog
                    // manager explicitly.
                    AppFlowDialogManager.showAppUpdateDialog(appStyle = AppStyle.styleByAppApplication,
                        dialogManager = dialogManager(),
                        message = getAppString("v4_app_update_popup_forceUpdate_overall_msg"),
                        updateLink = it.updateLink,
                        updateLinkButtonAction = {
                            gotoAppStore(this@OneAppSplashActivity, it.updateLink ?: "")
                        },
                        androidDownloadLink = it.androidDownloadLink,
                        androidDownloadLinkButtonAction = {
                            gotoAppStore(this@OneAppSplashActivity, it.androidDownloadLink ?: "")
                        },
                        buttonText = getAppString("v4_app_update_popup_opt_close"),
                        buttonAction = {
                            showRetryButton()
                        }
                    )
                }

                is ForceUpdatePopupState.OverallSoftUpdate -> {
                    analyticsTracker.logEvent("error_message_view") {
                        putString("errorMessage", getAppString("v4_soft_update_popup_softUpdate_msg"))
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                    AppFlowDialogManager.showAppUpdateDialog(appStyle = AppStyle.styleByAppApplication,
                        dialogManager = dialogManager(),
                        message = getAppString("v4_soft_update_popup_softUpdate_msg"),
                        updateLink = it.updateLink,
                        updateLinkButtonAction = {
                            gotoAppStore(this@OneAppSplashActivity, it.updateLink ?: "")
                        },
                        androidDownloadLink = it.androidDownloadLink,
                        androidDownloadLinkButtonAction = {
                            gotoAppStore(this@OneAppSplashActivity, it.androidDownloadLink ?: "")
                        },
                        buttonText = getAppString("v4_app_update_popup_opt_not_now"),
                        buttonAction = viewModel::onClickDismissSoftUpdate
                    )
                }

                else -> {}
            }
        }
    }

    override fun observe() {
        super.observe()

        // resolve() adapts the error LiveData with separate error, success and complete handlers.
        // Only the error handler does work: it switches the view model to retry, stops loading and
        // logs the message string it receives.
        viewModel.errorLiveData.observe(
            this@OneAppSplashActivity, resolve(
                AppStyle.styleByAppApplication,    /* error */
                {
                    viewModel.showRetry()
                    viewModel.hideLoading()
                    analyticsTracker.logEvent("error_message_view") {
                        putString("errorMessage", it)
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                },
                null,/* success */
                {}/* complete */
            )
        )
        viewModel.loadingLiveData.observe(
            this@OneAppSplashActivity
        ) {
            // A null value counts as false, so the loader is dismissed.
            if (it == true) {
                bindings.vLoading.show()
                // Showing the loader hides retry, and showing retry (below) dismisses the loader,
                // so the two are never visible together through these observers.
                hideRetryButton()
            } else {
                bindings.vLoading.dismiss()
            }
        }
        viewModel.retryLiveData.observe(
            this@OneAppSplashActivity
        ) {
            if (it == true) {
                bindings.vLoading.dismiss()
                showRetryButton()
            } else {
                hideRetryButton()
            }
        }

        // These register observers on shared manager LiveData tied to this activity's lifecycle.
        // checkScreenType registers the AppPatchHelper observer.
        observeMaintenance()
        observeForceUpdate()
        checkScreenType()

        // user navigation
        viewModel.navState.observe(
            this@OneAppSplashActivity
        ) {
            // Terms routing uses MallCode.Empty with the APP_TERM page code; AppHome goes to the
            // default home page. Other navigation states do nothing.
            when (it) {
                is SplashNavState.AppTerms -> {
                    routeToPage(AnyPageAppBundle(
                        appStyle = AppStyle.styleByAppApplication, mallCode = MallCode.Empty, pageCode = PageCode.APP_TERM))
                }
                is SplashNavState.AppHome -> {
                    routeToDefaultHomePage()
                }
                else -> {}
            }
        }

        // error display
        viewModel.jailBreakDeviceErrorLiveData.observe(
            this@OneAppSplashActivity
        ) {
            analyticsTracker.logEvent("error_message_view") {
                putString("errorMessage", getAppString("v4_gen_popup_root_or_jailborken_msg"))
                putString("screen_location", "General")
                putString("current_app_location", "GM")
            }
            // Closing this dialog finishes the activity and removes its task, so the flow never
            // continues past the splash on a device flagged by the view model.
            dialogManager.showSingleButtonDialog(
                appStyle = AppStyle.styleByAppApplication,
                title = getAppString("v4_general_popup_default_title"),
                message = getAppString("v4_gen_popup_root_or_jailborken_msg"),
                buttonText = getAppString("v4_gen_popup_root_or_jailborken_opt_dismiss"),
                buttonAction = { finishAndRemoveTask() }
            )
        }
    }

    override fun setupLayout() {
        super.setupLayout()
        // Loading model, view model and theme must be bound here, because the layout binding reads
        // them. All three use the application-wide app style.
        bindings.loadingModel = OneAppLoadingDisplayModel(
            OneAppLoadingSize.size72x72, OneAppLoadingType.Light,
            AppStyle.styleByAppApplication
        )
        bindings.vm = this.viewModel
        bindings.themeModel = OneAppSplashTheme.getThemeModel(AppStyle.styleByAppApplication)
    }

    override fun afterObserve() {
        super.afterObserve()
        // Routing only after observe() has run ensures that the first loading, error or navigation
        // emissions from the view model are observed.
        routeByEndPoint()
    }

    override fun afterView() {
        super.afterView()
        // Retry always restarts the plain launch flow, whatever end point originally opened the
        // splash.
        bindings.btnRetry.onSingleClick {
            viewModel.initAppLaunch()
        }
        bindings.lyOfflineKey.onSingleClick {
            // Opens the offline key page for the current location mall, entering with the
            // left-in/left-out transition.
            routeToPage(
                KeyBundle(
                    appStyle = AppStyle.styleByAppApplication,
                    mallCode = GlobalOneAppData.curLocationMallCode, pageCode = PageCode.KEY_OFFLINE_KEY,
                    endPoint = KeyEndPoint.OfflineKey(),
                    navigationEnterStyle = NavigationEnterStyle.LeftInLeftOut
                )
            )
        }
    }

    fun checkScreenType() {
        // Only NoCacheLatestFromSplash is acted on: it logs the generic unknown-error message and
        // shows a dialog with a close button that reveals retry. No message is passed to that
        // dialog.
        AppPatchHelper.popupState.observe(this@OneAppSplashActivity) {
            when (it) {
                is AppPatchPopupState.NoCacheLatestFromSplash -> {
                    analyticsTracker.logEvent("error_message_view") {
                        putString("errorMessage", getAppString("v4_general_unknown_error_message"))
                        putString("screen_location", "General")
                        putString("current_app_location", "GM")
                    }
                    dialogManager()?.showSingleButtonDialog(
                        appStyle = AppStyle.styleByAppApplication,
                        buttonText = getAppString("v4_app_update_popup_opt_close"),
                        buttonAction = {
                            showRetryButton()
                        }
                    )
                }

                else -> {}
            }
        }
    }

    fun hideRetryButton() {
        // INVISIBLE keeps the button's space in the layout, so showing or hiding it does not shift
        // the other views.
        bindings.btnRetry.visibility = View.INVISIBLE
        // The offline access key follows the retry button and is offered only while retry is
        // visible.
        viewModel.showOfflineAccessKey(false)
    }

    fun showRetryButton() {
        bindings.btnRetry.visibility = View.VISIBLE
        // The label is set each time the button is shown.
        bindings.btnRetry.text = getAppString("v4_splash_screen_retry_button")
        viewModel.showOfflineAccessKey(true)
    }

    companion object {
        /**
         * The intent extra key shared by getIntent and getEndPoint.
         */
        const val BUNDLE_SPLASH_END_POINT = "BUNDLE_SPLASH_END_POINT"

        fun getEndPoint(intent: Intent): OneAppSplashBundle {
            // A missing extra, or a parcelable that is not a OneAppSplashBundle, falls back to a
            // new AppLaunch. For example, a launcher intent with no extras always starts the plain
            // launch flow.
            return (intent.getParcelableExtra<Parcelable>(BUNDLE_SPLASH_END_POINT) as? OneAppSplashBundle)
                ?: OneAppSplashBundle.AppLaunch()
        }

        /**
         * Builds the intent that getEndPoint reads back: the end point is stored as a parcelable
         * under BUNDLE_SPLASH_END_POINT in a Bundle added as extras.
         */
        fun getIntent(context: Context, bundleSplash: OneAppSplashBundle): Intent {
            val intent = Intent(context, OneAppSplashActivity::class.java)
            val bundle = Bundle()
            bundle.putParcelable(BUNDLE_SPLASH_END_POINT, bundleSplash)
            intent.putExtras(bundle)
            return intent
        }
    }
}
