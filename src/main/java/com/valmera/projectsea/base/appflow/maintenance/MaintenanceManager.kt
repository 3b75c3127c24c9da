/*
 * Keeps the app's maintenance modes in memory and turns them into UI signals. startMaintenance
 * fetches the mode list from a Koin-resolved MaintenanceData on the IO dispatcher, replaces the
 * shared private list and publishes it. The query methods then read that list, and each reports no
 * maintenance while maintenanceByPassState holds true. The popup, resume and API-timeout methods
 * only post states to SingleLiveData holders or emit into a shared flow, so nothing shows unless
 * an observer is attached. Queries see only the list from the last successful fetch.
 */
package com.valmera.projectsea.base.appflow.maintenance

import android.content.Context
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.appflow.model.OneAppMaintenanceMode
import com.valmera.projectsea.base.appflow.model.OneAppModule
import com.valmera.projectsea.base.appflow.model.OneAppScreen
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.helper.AssetHelper
import com.valmera.projectsea.base.helper.FileHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.rx3.await
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object MaintenanceManager {

    const val tag = "OneApp Maintenance"

    /**
     * Written on an IO thread by startMaintenance and read by the query methods.
     */
    private val maintenanceModes = mutableListOf<OneAppMaintenanceMode>()

    val maintenanceModesLiveData = MutableLiveData<List<OneAppMaintenanceMode>>()

    val popupState: SingleLiveData<MaintenacePopupState> by lazy {
        SingleLiveData()
    }

    val appResumeState: SingleLiveData<MaintenaceAppResumeState> by lazy {
        SingleLiveData()
    }

    val apiTimeoutState: SingleLiveData<MaintenaceApiTimeoutState> by lazy {
        SingleLiveData()
    }

    /**
     * The single extra buffer slot with DROP_OLDEST means emit never suspends; with zero replay, a
     * state emitted while no collector is subscribed is lost.
     */
    val beforeApiCallState: MutableSharedFlow<MaintenanceBeforeApiPopupState> =
        MutableSharedFlow(extraBufferCapacity = 1, onBufferOverflow = BufferOverflow.DROP_OLDEST)

    val maintenanceByPassState: SingleLiveData<Boolean> by lazy {
        SingleLiveData()
    }

    /**
     * Runs the file copy on the IO dispatcher and returns FileHelper's result unchanged.
     */
    private suspend fun copyMaintenance(context: Context) : Boolean {
        var b = withContext(Dispatchers.IO) {
            FileHelper.copyFile(null, AssetHelper.getPathStorageConfig(context, AssetHelper.FILE_MAINTENANCE))
        }
        return b
    }

    /**
     * Blocks the calling thread until the emit has run on the main dispatcher.
     */
    fun showBeforeApiCallPopup(state: MaintenanceBeforeApiPopupState) {
        runBlocking(Dispatchers.Main) {
            beforeApiCallState.emit(state)
        }
    }

    suspend fun startMaintenance() : Boolean {
        return withContext(Dispatchers.IO) {
            val maintenanceRepo = KoinJavaComponent.get<MaintenanceData>(MaintenanceData::class.java)
            var success = true

            // The async is awaited at once, and success is a captured flag that only the catch
            // clears. On failure the previous list stays in place and GeneralError is posted.
            val job = async {
                try {
                    val mode = maintenanceRepo.getMaintenanceMode.invoke().await()
                    maintenanceModes.clear()
                    maintenanceModes.addAll(mode)

                    // postValue is needed because this runs off the main thread.
                    maintenanceModesLiveData.postValue(mode)
                } catch (t: Exception) {
                    popupState.postValue(MaintenacePopupState.GeneralError(t))
                    success = false
                }
            }
            job.await()
            success
        }
    }

    fun getOnMaintenanceModule(modules: List<OneAppModule>) : OneAppModule? {
        if (maintenanceByPassState.value == true) {
            return null
        }
        // Order follows maintenanceModes, not modules: with modes [A off, B on, C on] and modules
        // [C, B], the result is B.
        return maintenanceModes.filter { it.isOn }.firstNotNullOfOrNull { maintMode -> modules.firstOrNull { it.key == maintMode.oneAppModule.key } }
    }

    fun isOnMaintenanceModule(modules: List<OneAppModule>) :Boolean {
        return getOnMaintenanceModule(modules) != null
    }

    fun isOnMaintenanceOverall() : Boolean {
        // A null bypass value counts as false, and a list with no overall_app entry gives false.
        return maintenanceModes.firstOrNull { it.oneAppModule == OneAppModule.overall_app }?.isOn == true && (maintenanceByPassState.value ?: false) == false
    }

    fun showPopupOverallFromModule() {
        popupState.postValue(MaintenacePopupState.isOnOverallFromModule)
    }

    fun showPopupOverallFromSplash() {
        popupState.postValue(MaintenacePopupState.isOnOverallFromSplash)
    }

    fun updateAppResumeState() {
        appResumeState.postValue(MaintenaceAppResumeState.isOnOverallFromModule)
    }

    /**
     * Returns false when it has posted a maintenance state and true when the screen may go on.
     * Overall maintenance is checked before module maintenance, so it wins when both are on.
     */
    fun updateAppApiTimeoutState(screen: OneAppScreen, apiModules: List<OneAppModule>) : Boolean {
        when (screen) {
            // HomeCheck
            OneAppScreen.Home -> {
                if (isOnMaintenanceOverall()) {
                    apiTimeoutState.postValue(MaintenaceApiTimeoutState.HomeCheckOverall)
                    return false
                } else if (isOnMaintenanceModule(apiModules)) {
                    apiTimeoutState.postValue(MaintenaceApiTimeoutState.HomeCheckModule(getOnMaintenanceModule(apiModules)))
                    return false
                } else {
                    // Bypass
                    Timber.d("Home: Passed")
                }
            }
            else -> {
                if (isOnMaintenanceOverall()) {
                    apiTimeoutState.postValue(MaintenaceApiTimeoutState.ScreenCheckOverall)
                    return false
                } else if (isOnMaintenanceModule(apiModules)) {
                    apiTimeoutState.postValue(MaintenaceApiTimeoutState.ScreenCheckModule(getOnMaintenanceModule(apiModules)))
                    return false
                } else {
                    // Bypass
                    Timber.d("Screen: Passed")
                }
            }
        }
        return true
    }

    /**
     * Always returns true after posting the failure state.
     */
    fun updateAppApiTimeoutMaintenanceApiFail() : Boolean {
        apiTimeoutState.postValue(MaintenaceApiTimeoutState.MaintenaceApiFail)
        return true
    }
}
