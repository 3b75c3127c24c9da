/*
 * Runs the app's launch, resume, timeout and setup checks as suspend functions on the IO
 * dispatcher, each reporting success as a Boolean. Launch goes through the rooted-device check,
 * maintenance, force update and then the batch update, stopping at the first failure. The batch
 * update runs only after the app patch step has its config downloads or caches in place. Resume
 * runs maintenance and force update again, but does not stop when either fetch fails, and starts
 * the app patch step without awaiting it. Two dependencies come lazily from Koin on first use.
 */
package com.valmera.projectsea.base.appflow

import android.content.Context
import com.valmera.projectsea.base.appflow.apppatch.AppPatchHelper
import com.valmera.projectsea.base.appflow.appdata.al.ALAppDataManager
import com.valmera.projectsea.base.appflow.downloadjson.DownloadJsonManager
import com.valmera.projectsea.base.appflow.forceupdate.ForceUpdateManager
import com.valmera.projectsea.base.appflow.key.ALDigitalLockCacheManager
import com.valmera.projectsea.base.appflow.key.K11AccessInfoCacheManager
import com.valmera.projectsea.base.appflow.key.RemoveBrokenGallagherCredentialsManager
import com.valmera.projectsea.base.appflow.maintenance.MaintenanceManager
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.appflow.onelogin.autobind.OneLoginAutoBindFlowAction
import com.valmera.projectsea.base.appflow.servertime.DeviceTimeCheckManager
import com.valmera.projectsea.base.appflow.unreadcount.UnreadCountManager
import com.valmera.projectsea.base.appflow.userdataflow.UserDataFlowManager
import com.valmera.projectsea.base.content.aws.UserActivityPushNotificationHandler
import com.valmera.projectsea.base.content.key.ProguardMigrateDataManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.utils.isJailBreakDevice
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object AppFlowManager {

    /**
     * Empty, so every "$tag:" log line begins with just ": ".
     */
    const val tag: String = ""

    /**
     * Inject UserActivityPushNotificationHandler
     * */
    private val userActivityPushHandler: Lazy<UserActivityPushNotificationHandler> =
        KoinJavaComponent.inject(UserActivityPushNotificationHandler::class.java)
    /**
     * Koin resolves the handler on the first call, not when this object is initialized.
     */
    private fun getUserActivityPushHandler(): UserActivityPushNotificationHandler {
        return userActivityPushHandler.value
    }

    /**
     * Inject OneLoginAutoBindFlowAction
     * */
    private val oneLoginAutoBindAction: Lazy<OneLoginAutoBindFlowAction> =
        KoinJavaComponent.inject(OneLoginAutoBindFlowAction::class.java)
    /**
     * Resolved lazily like the push handler, on first use at app resume.
     */
    private fun getOneLoginAutoBindAction(): OneLoginAutoBindFlowAction {
        return oneLoginAutoBindAction.value
    }

    /**
     * App APP PATCH - section
     * */
    suspend fun startFlowAppPatch(context: Context): Boolean = withContext(Dispatchers.IO) {
        // This download finishes before the five below start, and its Boolean joins the others at
        // the end of the function.
        val systemVariableResult = DownloadJsonManager.downloadSystemVariable()

        // The five downloads run concurrently. On the cached path their results are ignored, but
        // withContext still waits for these children to finish before it returns.
        val result1 = async { AppPatchHelper.startAppLaunch() }
        val result2 = async { DownloadJsonManager.downloadLocation() }
        val result3 = async { DownloadJsonManager.downloadHomeIcon() }
        val result4 = async { DownloadJsonManager.downloadSSO() }
        val result5 = async { DownloadJsonManager.downloadBUProfileFieldMap() }
        val listAsIs = listOf(result1, result2, result3, result4, result5)

        // The cached shortcut needs the patch cache and all five JSON caches. If any one is
        // missing, the function falls through and waits for the downloads.
        if (AppPatchHelper.hasAppPatchCache()) {
            // when App Patch has cache
            if (DownloadJsonManager.hasCacheSystemVariable()
                && DownloadJsonManager.hasCacheLocation()
                && DownloadJsonManager.hasCacheHomeIcon()
                && DownloadJsonManager.hasCacheSSOSetting()
                && DownloadJsonManager.hasCacheBUProfileFieldMap()
            ) {
                Timber.d("$tag: has cache")
                return@withContext true
            }
        }

        Timber.d("$tag: no cache and await to download config")
        // Example: if downloadHomeIcon returns false, firstOrNull finds that false, so the popup
        // is shown and the result is false. All six must be true for the result to be true.
        val results = listAsIs.awaitAll().toMutableList()
        results.add(systemVariableResult)
        val failedResult = results.firstOrNull { value -> !value }

        if (failedResult != null) {
            Timber.d("$tag: after App patch process fail one")
            AppPatchHelper.showPopupNoCacheLatestFromSplash()
            return@withContext false
        }
        Timber.d("$tag: after App patch process success")
        return@withContext true
    }


    /**
     * Call api batch - section via startFlowAppPatch
     * */
    suspend fun startFlowBatchAppUpdate(context: Context): Boolean = withContext(Dispatchers.IO) {
        // Starting async and awaiting at once makes this call run in sequence.
        val statusAppPatch = async { startFlowAppPatch(context) }.await()
        if (!statusAppPatch) {
            return@withContext false
        }

        // These managers run in this order only after the patch step succeeds. Their outcomes are
        // not checked, so the result is true whenever the patch step returned true.
        UserDataFlowManager.startApp()
        ALAppDataManager.appLaunch(context)
        K11UserManager.getEShopShoppingCartBadge()
        ProguardMigrateDataManager.migrateK11GallagherKeyProguardData()
        RemoveBrokenGallagherCredentialsManager.appLaunch()
        K11AccessInfoCacheManager.appLaunch()
        ALDigitalLockCacheManager.appLaunch()

        Timber.d("$tag: startFlowBatchAppUpdate end")
        return@withContext true
    }

    /**
     * Post AWS related info
     * */
    fun postPushNotificationUserActivity() {
        // Passes straight through to the injected handler, which is resolved on this first use.
        getUserActivityPushHandler().postUserActivity()
    }

    /**
     * Returns the batch update's result unchanged and adds a log line when it fails.
     */
    suspend fun resumeAppLaunchAfterCancelUpdate(context: Context): Boolean =
        withContext(Dispatchers.IO) {
            val statusBatch = async { startFlowBatchAppUpdate(context) }.await()
            if (!statusBatch) {
                Timber.d("$tag: resumeAppLaunchAfterCancelSoftUpdate Fail")
                return@withContext false
            }

            return@withContext true
        }

    suspend fun startFlowApiTimeout(
        screen: OneAppScreen, apiModules: List<OneAppModule>
    ): Boolean = withContext(Dispatchers.IO) {
        Timber.d("$tag: checkApiTimeOut start")
        // If the maintenance fetch fails, the API-timeout state is marked as a maintenance failure
        // and the result is true. Otherwise the result is whatever updateAppApiTimeoutState
        // returns for this screen and these modules.
        val statusMaintenance = async { MaintenanceManager.startMaintenance() }.await()
        return@withContext if (statusMaintenance) {
            Timber.d(" maintenance success and start check")
            MaintenanceManager.updateAppApiTimeoutState(screen, apiModules)
        } else {
            Timber.d(" maintenance fail, return API Timeout")
            MaintenanceManager.updateAppApiTimeoutMaintenanceApiFail()
            true
        }
    }

    /**
     * start App Launch
     * */
    suspend fun startFlowAppLaunch(
        context: Context, rootedDeviceCallback: () -> Unit
    ): Boolean = withContext(Dispatchers.IO) {
        // Each numbered step returns false at its first failure, so later steps never run.
        Timber.d("checkAppLaunch start")

        // 1. rooted device
        if (isJailBreakDevice()) {
            // The callback runs on the IO dispatcher, inside withContext.
            rootedDeviceCallback()
            return@withContext false
        }

        // 2. maintenance
        val statusMaintenance = async { MaintenanceManager.startMaintenance() }.await()
        if (!statusMaintenance) {
            Timber.d(" maintenance fail")
            return@withContext false
        } else {
            // The fetch succeeded but overall maintenance is on, so the splash popup is shown and
            // launch stops.
            if (MaintenanceManager.isOnMaintenanceOverall()) {
                Timber.d(" overall isOn")
                MaintenanceManager.showPopupOverallFromSplash()
                return@withContext false
            }
        }

        // 3. Force update
        val statusForceUpdate = async { ForceUpdateManager.startForceUpdate() }.await()
        if (!statusForceUpdate) {
            Timber.d(" ForceUpdate fail")
            return@withContext false
        } else {
            // The launch check runs only after the force-update config fetch succeeds.
            val statusAppLaunch = async { ForceUpdateManager.checkAppLaunch(context) }.await()
            if (!statusAppLaunch) {
                Timber.d(" ForceUpdate check fail")
                return@withContext false
            }
        }

        // 4. Batch call api - download/update cached
        val statusBatchUpdate = async { startFlowBatchAppUpdate(context) }.await()

        // When every earlier check passes, the launch result equals the batch update's result.
        return@withContext statusBatchUpdate
    }

    /**
     * start App Resume
     * */
    suspend fun startFlowAppResume(context: Context): Boolean =
        withContext(Dispatchers.IO) {
            // Unlike launch, a failed maintenance or force-update fetch does not stop resume. Only
            // overall maintenance or a failed resume check returns false.
            Timber.d("$tag: checkToAppFromBackground start")
            // 1. maintenance
            val statusMaintenance = async { MaintenanceManager.startMaintenance() }.await()
            if (statusMaintenance) {
                if (MaintenanceManager.isOnMaintenanceOverall()) {
                    Timber.d(" overall isOn")
                    MaintenanceManager.updateAppResumeState()
                    return@withContext false
                }
            } else {
                Timber.d(" maintenance fail, do noting")
            }

            // 2. Force update
            val statusForceUpdate = async { ForceUpdateManager.startForceUpdate() }.await()
            if (!statusForceUpdate) {
                Timber.d(" ForceUpdate fail, do noting")
            } else {
                // A fetch failure skips this check entirely and resume goes on.
                val statusAppResume = async { ForceUpdateManager.checkAppResume(context) }.await()
                if (!statusAppResume) {
                    Timber.d(" ForceUpdate checkAppResume fail")
                    return@withContext false
                }
            }

            // The result of the patch step is discarded and nothing waits on it here. The steps
            // below run at the same time, and withContext waits for it before returning.
            async { startFlowAppPatch(context) }
            DeviceTimeCheckManager.isDeviceTimeAccurate(true)

            // 4.Call other service
            UnreadCountManager.appResume()
            K11AccessInfoCacheManager.appResume()
            ALDigitalLockCacheManager.appResume()
            // onAppResume is a property holding a function, so invoke calls it.
            getOneLoginAutoBindAction().onAppResume.invoke()

            Timber.d("$tag: checkToAppFromBackground end")
            // Reached once the maintenance and force-update checks have passed or been skipped.
            return@withContext true
        }

    suspend fun startFlowApplication(context: Context): Boolean =
        withContext(Dispatchers.IO) {
            // AppPatchHelper.startApp finishes before DownloadJsonManager.startApp begins, and the
            // result is always true.
            async {
                Timber.d("startFlowApplication: 1")
                AppPatchHelper.startApp()
                Timber.d("startFlowApplication: 2")
                DownloadJsonManager.startApp(context)
                Timber.d("startFlowApplication: 3")
            }.await()
            return@withContext true
        }

    /**
     * Only logs, then always returns true.
     */
    suspend fun startFlowScreenAccess(): Boolean = withContext(Dispatchers.IO) {
        Timber.d("$tag: checkScreenAccess start")
        Timber.d("$tag: checkScreenAccess end")
        return@withContext true
    }
}
