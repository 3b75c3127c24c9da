/*
 * Runs the splash screen's launch sequence and reports its outcome to the view through LiveData.
 * Each entry point, whether plain, from a raw deep link, from an AppsFlyer link or from CIAM,
 * first stores any deep link with DeepLinkManager and then calls initAppLaunch. initAppLaunch runs
 * the app-flow check on the IO dispatcher and passes its Boolean to handleSplashResult. That
 * result either shows the retry state or runs the post-launch managers and posts a navigation
 * state. Loading, retry, error, jailbreak and offline-key state are all published with postValue,
 * because they are set from background coroutines.
 */
package com.valmera.projectsea.oneapp.onboard.splash.ui

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.AppFlowManager
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.deeplink.DeepLinkManager
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.key.ALDigitalLockCacheManager
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLink
import com.valmera.projectsea.base.appflow.model.oneapp.OneAppDeepLinkType
import com.valmera.projectsea.base.appflow.servertime.DeviceTimeCheckManager
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountManager
import com.valmera.projectsea.base.appflow.userdataflow.UserDataFlowManager
import com.valmera.projectsea.base.bundle.OneAppSplashBundle
import com.valmera.projectsea.base.content.MySharedPreferences
import com.valmera.projectsea.base.content.key.ALKeyAppDataManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.isJailBreakDevice
import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindManager
import com.valmera.projectsea.oneapp.general.usecase.AppDataUseCase
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import timber.log.Timber
import kotlin.coroutines.CoroutineContext

class OneAppSplashViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val appDataUseCase: AppDataUseCase
): BaseViewModel(application, schedulerProvider), CoroutineScope {

    /**
     * Set only by exceptionHandler, so it fires only when a launched coroutine throws, never when
     * a flow merely returns false.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    private val exceptionHandler = CoroutineExceptionHandler {_,  throwable ->
        Timber.d("$throwable")
        errorLiveData.postValue(Result.OnError(BasicErrorHandler().extraError(throwable)))
    }

    /**
     * Parent of every coroutine started through this scope; onCleared cancels it, which stops any
     * launch flow still running.
     */
    private val job = SupervisorJob()

    /**
     * All launches share one SupervisorJob, so one failing launch does not cancel another, and
     * the job is cancelled when the ViewModel is cleared.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job + exceptionHandler

    override fun onCleared() {
        job.cancel()
        super.onCleared()
    }


    /**
     * Starts as Idle so observers get a value before any navigation decision; only navigateToHome
     * changes it.
     */
    private val mutableNavState = MutableLiveData<SplashNavState>(SplashNavState.Idle())

    val navState: LiveData<SplashNavState> = mutableNavState


    val loadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    fun showLoading() {
        Timber.d("OneApp Splash: show Loading")
        loadingLiveData.postValue(true)
    }

    fun hideLoading() {
        Timber.d("OneApp Splash: hide Loading")
        loadingLiveData.postValue(false)
    }

    val retryLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    fun showRetry() {
        retryLiveData.postValue(true)
    }

    fun hideRetry() {
        retryLiveData.postValue(false)
    }

    val jailBreakDeviceErrorLiveData: MutableLiveData<Unit> = MutableLiveData()

    // key offline
    private val showOfflineKeyViewLiveData = MutableLiveData<Boolean>()
    /**
     * Refers to the same MutableLiveData as the private field, so observers see every value posted
     * by showOfflineAccessKey.
     */
    val isShowOfflineKeyView = showOfflineKeyViewLiveData

    /**
     * The jailbreak check comes before isSuccess, so a device that fails isJailBreakDevice gets
     * the retry state even when the flow returned true, for example isSuccess true on such a
     * device leads to no navigation. Must be called from a coroutine because it is a suspend
     * function.
     */
    suspend fun handleSplashResult(isSuccess: Boolean) {
        when {
            isJailBreakDevice() -> {
                showRetry()
                Timber.d("OneApp Splash: isJailBreakDevice true")
                hideLoading()
            }
            !isSuccess -> {
                showRetry()
                Timber.d("OneApp Splash: cannot go to Home")
                hideLoading()
            }
            else -> {
                //Note: do user flow for one app
                UserDataFlowManager.startSplash()
                //Note: check device time accurate
                DeviceTimeCheckManager.isDeviceTimeAccurate()

                UnreadCountManager.appLaunch()
                AppFlowManager.postPushNotificationUserActivity()

                OneLoginAutoBindManager.onAppLaunch()

                // Runs after the launch managers so their work has started before the navigation
                // state is posted; loading is hidden only afterwards.
                navigateToHome()

                hideLoading()
            }
        }

    }

    fun initAppLaunch() {
        Timber.d("initAppLaunch")
        // Written before the coroutine starts, so the value is stored before startFlowAppLaunch
        // runs.
        FlowDataSharedPrefHelper.appRuntimeVersion = "11.6.340"
        // Runs on IO, which is why the loading and result setters all use postValue rather than
        // setValue.
        launch(context = Dispatchers.IO) {
            showLoading()
            // async followed directly by await runs the flow in sequence. If the flow throws,
            // handleSplashResult is skipped and the exception reaches exceptionHandler, which
            // posts an OnError result.
            val isSuccess = async {
                AppFlowManager.startFlowAppLaunch(getApplication()) {
                    // Callback handed to the flow. It logs an analytics event and signals
                    // jailBreakDeviceErrorLiveData whenever startFlowAppLaunch invokes it.
                    analyticsTracker.logEvent("rooted_device_app_launch") {}
                    jailBreakDeviceErrorLiveData.postValue(Unit)
                }
            }.await()
            handleSplashResult(isSuccess)
        }

    }

    fun initAppLaunchRawDeepLink(deepLink: OneAppSplashBundle.AppRawDeepLink) {
        Timber.d("initAppLaunchRawDeepLink - bu: ${deepLink.bu}, destinationId: ${deepLink.destinationId}, " +
                "dataId: ${deepLink.dataId}, toMallCode: ${deepLink.toMallCode}, deepLinkData: ${deepLink.deepLinkData}")
        // A null or empty destinationId leaves the stored deep link untouched, but the launch
        // below still runs. A null dataId or toMallCode becomes an empty string.
        deepLink.destinationId?.let { destinationId ->
            if (destinationId.isNotEmpty()) {
                DeepLinkManager.updateDeepLinkFromRawDeepLink(
                    OneAppDeepLink(
                        bu = deepLink.bu,
                        destinationId = destinationId,
                        dataId = deepLink.dataId ?: "",
                        toMallCode = deepLink.toMallCode ?: "",
                        type = OneAppDeepLinkType.RawDeepLink(),
                        deepLinkData = deepLink.deepLinkData,
                        showNotSupport = deepLink.showNotSupport
                    )
                )
            }
        }
        initAppLaunch()
    }

    fun initAppLaunchAppsFlyerOneLink(deepLink: OneAppSplashBundle.AppAppsFlyerOneLink) {
        Timber.d("initAppLaunchAppsFlyerOneLink - bu: ${deepLink.bu}, destinationId: ${deepLink.destinationId}, " +
                "dataId: ${deepLink.dataId}, toMallCode: ${deepLink.toMallCode}, deepLinkData: ${deepLink.deepLinkData}")
        // Same guard as the raw deep link path. The link is typed as AppsFlyer with empty fields
        // and is stored with logEvent = false.
        deepLink.destinationId?.let { destinationId ->
            if (destinationId.isNotEmpty()) {
                DeepLinkManager.updateDeepLinkFromAppsFlyerOpened(
                    OneAppDeepLink(
                        bu = deepLink.bu,
                        destinationId = destinationId,
                        dataId = deepLink.dataId ?: "",
                        toMallCode = deepLink.toMallCode ?: "",
                        type = OneAppDeepLinkType.AppsFlyer("", "", "", "", ""),
                        deepLinkData = deepLink.deepLinkData,
                    ),
                    logEvent = false
                )
            }
        }

        initAppLaunch()
    }

    fun initAppLaunchDeepLinkFromCIAM(deepLink: OneAppSplashBundle.DeepLinkFromCIAM) {
        // The CIAM data is passed on without any destination check before the launch starts.
        DeepLinkManager.updateDeepLinkFromDeepLinkFromCIAM(intent = deepLink.data)
        initAppLaunch()
    }

    /**
     * Differs from initBeforeApiTimeOutForceUpdate only by the log line; both forward all four
     * arguments unchanged to ForceUpdateManager.
     */
    fun initAppResumeForceUpdate(
        updateLink: String?,
        androidDownloadLink: String?,
        currentVersion: String,
        minimumVersion: String
    ) {
        Timber.d("initAppResumeForceUpdate")
        ForceUpdateManager.showPopupForceUpdate(updateLink, androidDownloadLink, currentVersion, minimumVersion)
    }

    fun initBeforeApiTimeOutForceUpdate(
        updateLink: String?,
        androidDownloadLink: String?,
        currentVersion: String,
        minimumVersion: String
    ) {
        ForceUpdateManager.showPopupForceUpdate(updateLink, androidDownloadLink, currentVersion, minimumVersion)
    }

    fun initAppResumeMaintenance() {
        Timber.d("initAppResumeMaintenance")
        MaintenanceManager.showPopupOverallFromModule()
    }

    /**
     * Repeats the initAppLaunch pattern with the resume flow instead. It does not set the runtime
     * version and has no jailbreak callback, and its result takes the same handleSplashResult
     * path.
     */
    fun onClickDismissSoftUpdate() {
        launch(context = Dispatchers.IO) {
            showLoading()
            val isSuccess = async {
                AppFlowManager.resumeAppLaunchAfterCancelUpdate(getApplication())
            }.await()
            handleSplashResult(isSuccess)
        }
    }

    /**
     * Marks first install before choosing a destination, so Terms is posted whenever terms are not
     * yet agreed, and Home otherwise.
     */
    fun navigateToHome() {
        Timber.d("OneApp Splash: go to Home")
        MySharedPreferences.setIsFirstInstall()
        if (!MySharedPreferences.getOneAppTermsAgreed()) {
            mutableNavState.postValue(SplashNavState.AppTerms())
        } else {
            mutableNavState.postValue(SplashNavState.AppHome())
        }
    }

    /**
     * When showing, the cache manager is prepared first and the posted value comes from
     * showOfflineKeyButton, so it may still be false. Hiding posts false directly without touching
     * the cache.
     */
    fun showOfflineAccessKey(isShow: Boolean) {
        if(isShow) {
            ALDigitalLockCacheManager.beforeOpenOfflineKey()
            showOfflineKeyViewLiveData.postValue(ALKeyAppDataManager.showOfflineKeyButton())
        }else {
            showOfflineKeyViewLiveData.postValue(false)
        }
    }
}
