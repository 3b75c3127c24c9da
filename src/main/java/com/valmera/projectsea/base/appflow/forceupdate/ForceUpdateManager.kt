/*
 * Fetches a force-update configuration and then decides whether app launch, app resume and API
 * calls may go ahead, by comparing the runtime version from FlowDataSharedPrefHelper with the
 * server's minimum, latest and per-module versions. startForceUpdate fills the shared forceUpdate
 * field, and every check method reads that field, so startForceUpdate must succeed first. Each
 * check returns its verdict to the caller and also posts an event for observers. popupState
 * carries launch popups and load errors, appResumeState carries resume routing, and
 * beforeApiCallState carries blocked API calls.
 */
package com.valmera.projectsea.base.appflow.forceupdate

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.oneApp.error.BeforeApiCallException
import com.valmera.projectsea.base.appflow.FlowDataSharedPrefHelper
import com.valmera.projectsea.base.appflow.model.OneAppForceUpdate
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppModuleVersion
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.utils.isUpdatedVersionNames
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.rx3.await
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object ForceUpdateManager {

    const val tag = "OneApp ForceUpdate"
    /**
     * Holds the last successfully loaded configuration. A failed load leaves it as it was, and
     * while it is null the launch and resume checks return false without posting anything.
     */
    var forceUpdate: OneAppForceUpdate? = null

    val forceUpdateLiveData = MutableLiveData<OneAppForceUpdate>()
    /**
     * Lazily created single-event streams, so each outcome is delivered as a one-off event rather
     * than a lasting state.
     */
    val popupState by lazy { SingleLiveData<ForceUpdatePopupState>() }
    val appResumeState by lazy { SingleLiveData<ForceUpdateAppResumeState>() }

    val applicationContext: Context by KoinJavaComponent.inject(Context::class.java)
    val beforeApiCallState by lazy { SingleLiveData<BeforeApiCallException>() }

    /**
     * start load data forceUpdate
     */
    suspend fun startForceUpdate(): Boolean {
        // The deferred is awaited at once, so the caller suspends until the fetch ends. isSuccess
        // is read only after that await, so the write made inside the async block is the value
        // returned.
        return withContext(Dispatchers.IO) {
            val forceUpdateData = KoinJavaComponent.get(ForceUpdateData::class.java)
            var isSuccess = true
            val deferred = async {
                try {
                    // The rx3 await suspends until the Rx source emits or fails. A failure is
                    // thrown here and handled by the catch below.
                    val result = forceUpdateData.getForceUpdate().await()
                    forceUpdate = result
                    // postValue is used instead of setValue because this block runs on an IO
                    // thread, not the main thread.
                    forceUpdateLiveData.postValue(result)
                    Timber.d("updateLink: ${result.play_store_link} " +
                            "\n androidDownloadLink: ${result.android_download_link} " +
                            "\n minimum_version: ${result.minimum_version} " +
                            "\n latestVersion: ${result.latest_version} \n")
                } catch (ex: Exception) {
                    // A load failure is reported through the same popup stream as the update
                    // popups, and the method then returns false.
                    popupState.postValue(ForceUpdatePopupState.GeneralError(ex))
                    isSuccess = false
                }
            }

            deferred.await()
            isSuccess
        }
    }

    /**
     * Check start app
     * After load data:
     * -------------------------------------------------
     * If current version < minimum_version -> Show overall force update popup
     * -------------------------------------------------
     * If minimum_version <= current version < latest_version
     * -> Check *update_reminder* field
     * -> True: Show overall soft update popup
     * -> False: continue process
     */
    fun checkAppLaunch(context: Context): Boolean {
        val currentVersion = FlowDataSharedPrefHelper.appRuntimeVersion
        var isAllow = false

        forceUpdate?.let { data ->
            when {
                // A version that fails the minimum check goes to the else branch, which shows the
                // force popup. A version that passes it is then checked against latest_version:
                // passing that check, or having update_reminder set to false, allows launch.
                // Otherwise the soft popup is posted and the method returns false.
                isUpdatedVersionNames(currentVersion, data.minimum_version) -> {
                    when {
                        isUpdatedVersionNames(currentVersion, data.latest_version) -> {
                            Timber.d("Continue the process")
                            isAllow = true
                        }
                        data.update_reminder -> {
                            Timber.d("Show popup with \"Overall Soft Update\" message")
                            showPopupSoftUpdate(data.play_store_link, data.android_download_link, currentVersion, data.latest_version)
                        }
                        else -> {
                            Timber.d("Continue the process")
                            isAllow = true
                        }
                    }
                }
                else -> {
                    Timber.d("Show popup with \"Overall Force Update\" message")
                    showPopupForceUpdate(data.play_store_link, data.android_download_link, currentVersion, data.minimum_version)
                }
            }
        }

        return isAllow
    }

    /**
     * Check on app resume
     * After load data:
     * -------------------------------------------------
     * If current version < minimum_version -> route to splash screen with overall force update state
     */
    fun checkAppResume(context: Context): Boolean {
        val currentVersion = FlowDataSharedPrefHelper.appRuntimeVersion
        var isAllow = false

        // Resume only compares against minimum_version. Soft updates are never raised here, and
        // the outcome is routed through appResumeState rather than popupState.
        forceUpdate?.let { data ->
            Timber.d("checkAppResume: $currentVersion ${data.minimum_version}")
            when {
                isUpdatedVersionNames(currentVersion, data.minimum_version) -> {
                    isAllow = true
                    Timber.d("Continue the process")
                }
                else -> {
                    Timber.d("Route to splash screen")
                    appResumeState.postValue(
                        ForceUpdateAppResumeState.OverallForceUpdate(
                            data.play_store_link,
                            data.android_download_link,
                            currentVersion,
                            data.minimum_version
                        )
                    )
                    Timber.d("Show popup with \"Overall Force Update\" message")
                }
            }
        }

        return isAllow
    }

    fun checkBeforeAPICallingModule(targetModules: List<OneAppModule>): BeforeApiCallException? {
        val currentVersion = FlowDataSharedPrefHelper.appRuntimeVersion
        // When no data is loaded, a General exception is returned but is not posted to
        // beforeApiCallState, unlike the Module case.
        val data = forceUpdate ?: return BeforeApiCallException.General("Exception: checkBeforeAPICallingModule")
        val outdatedModules = findOutdatedModules(targetModules)
        return when {
            outdatedModules.isNotEmpty() -> {
                val exception = BeforeApiCallException.Module(
                    data.play_store_link,
                    data.android_download_link,
                    currentVersion,
                    outdatedModules
                )
                beforeApiCallState.postValue(exception)
                exception
            }
            else -> {
                // A null result means the call may proceed.
                null
            }
        }
    }

    fun checkBeforeAPICallingOverAll(): BeforeApiCallException? {
        val currentVersion = FlowDataSharedPrefHelper.appRuntimeVersion
        // As in the module check, missing data returns General without posting an event.
        val data = forceUpdate ?: return BeforeApiCallException.General("Exception: checkBeforeAPICallingOverAll")
        return when {
            isUpdatedVersionNames(currentVersion, data.minimum_version) -> {
                null
            }
            else -> {
                val exception = BeforeApiCallException.Overall(
                    data.play_store_link,
                    data.android_download_link,
                    currentVersion,
                    data.minimum_version
                )
                beforeApiCallState.postValue(exception)
                exception
            }
        }
    }

    fun findOutdatedModules(targetModules: List<OneAppModule>): List<OneAppModuleVersion> {
        val currentVersion = FlowDataSharedPrefHelper.appRuntimeVersion
        val outdatedModules = arrayListOf<OneAppModuleVersion>()

        for (module in targetModules) {
            // A server record is matched by module key, and find takes the first match.
            val serverRecord = forceUpdate?.modules?.find { record -> record.oneAppModule.key == module.key }
            // A module with no server record falls back to "1.0.0". Because serverRecord is null
            // in that case, the module is never added, even when the runtime version fails the
            // check. Only modules that have a record and fail the check are returned.
            val requiredVersion = (serverRecord?.version ?: "1.0.0")

            when {
                isUpdatedVersionNames(currentVersion, requiredVersion) -> { /* Do nothing */ }
                serverRecord != null -> outdatedModules.add(serverRecord)
            }
        }

        return outdatedModules
    }

    /**
     * This only posts the popup event; the caller sets its own return value.
     */
    fun showPopupForceUpdate(updateLink: String?, androidDownloadLink: String?, currentVersion: String, minimumVersion: String) {
        popupState.postValue(
                ForceUpdatePopupState.OverallForceUpdate(
                        updateLink,
                        androidDownloadLink,
                        currentVersion,
                        minimumVersion
                )
        )
    }

    /**
     * This also only posts; checkAppLaunch returns false after calling it, so launch waits on the
     * popup's outcome.
     */
    fun showPopupSoftUpdate(updateLink: String?, androidDownloadLink: String?, currentVersion: String, latestVersion: String) {
        popupState.postValue(
                ForceUpdatePopupState.OverallSoftUpdate(
                        updateLink,
                        androidDownloadLink,
                        currentVersion,
                        latestVersion
                )
        )
    }
}
