/*
 * Checks whether the device clock lies within five minutes of a server timestamp and, if it does
 * not, raises an alert at most once. isDeviceTimeAccurate calls requestDeviceTimeAlert, which
 * either posts to showAlertState at once or sets a pending flag for consumePendingShowAlert.
 * onDeviceTimeAlertDismissed must be called before another alert can be raised.
 */
package com.valmera.projectsea.base.appflow.servertime

import com.valmera.projectsea.base.appflow.onelogin.commonlogic.OneLoginAccountStatusManager
import com.valmera.projectsea.base.general.SingleLiveData
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.koin.java.KoinJavaComponent

object DeviceTimeCheckManager {

    @Volatile
    private var pendingShowAlert = false

    // 서버 시각과 기기 시각 사이의 허용 오차 (5분)
    private const val THRESHOLD = 5 * 60 * 1000L

    private val serverTimeUseCase: Lazy<ServerTimeUseCase> =
        KoinJavaComponent.inject(ServerTimeUseCase::class.java)
    fun getServerTimeUseCase(): ServerTimeUseCase = serverTimeUseCase.value

    @Volatile
    private var alertShown = false

    private val showAlertStateLazy: Lazy<SingleLiveData<Unit>> = lazy { SingleLiveData() }
    val showAlertState: SingleLiveData<Unit> get() = showAlertStateLazy.value

    @Synchronized
    fun requestDeviceTimeAlert(fromResume: Boolean) {
        if (alertShown) return
        alertShown = true
        if (fromResume){
            showAlertState.postValue(Unit)
        } else {
            // When the check does not come from a resume, the alert is only recorded here and
            // appears once consumePendingShowAlert returns true.
            pendingShowAlert = true
        }
    }

    fun consumePendingShowAlert(): Boolean {
        if (pendingShowAlert) {
            pendingShowAlert = false
            return true
        }
        return false
    }

    suspend fun isDeviceTimeAccurate(fromResume: Boolean = false): Boolean {
        return withContext(Dispatchers.IO) {
            // When isCIAMRegistered is false, the check is skipped with no server call and the
            // clock is reported as accurate.
            if (!OneLoginAccountStatusManager.isCIAMRegistered()) return@withContext true
            val serverTime = getServerTimeUseCase().getServerTimestamp()
            val deviceTime = System.currentTimeMillis()
            // The window includes both ends: with a server time of 1,000,000 ms, any device time
            // from 700,000 to 1,300,000 ms counts as accurate.
            val accurate = (serverTime - THRESHOLD <= deviceTime) && (deviceTime <= serverTime + THRESHOLD)

            if (!accurate) requestDeviceTimeAlert(fromResume)
            accurate
        }
    }

    fun onDeviceTimeAlertDismissed() {
        alertShown = false
    }
}
