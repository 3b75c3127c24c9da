/*
 * Checks, before a login flow starts, whether the device clock is within five minutes of a server
 * timestamp. It reports the result through one of two one-shot LiveData events. The check runs in
 * viewModelScope, so it stops if the view model is cleared.
 */
package com.valmera.projectsea.key_app.manageartislock.al.login.viewmodel

import android.app.Application
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

class BeforeBiometricLoginViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val serverTimeUseCase: ServerTimeUseCase,
) : BaseViewModel(app, schedulerProvider) {

    val deviceTimeCheckingNotPassedLiveData: SingleLiveData<Unit> = SingleLiveData()

    val deviceTimeCheckingPassedLiveData: SingleLiveData<Unit> = SingleLiveData()

    fun checkTimeBeforeCiamFlow() {
        viewModelScope.launch {
            val serverTime = serverTimeUseCase.getServerTimestamp()
            val deviceTime = System.currentTimeMillis()

            // The window includes both ends: with serverTime at 1,000,000 ms, the device passes
            // for any value from 700,000 to 1,300,000 ms.
            if (deviceTime >= (serverTime - TimeUnit.MINUTES.toMillis(5)) && deviceTime <= (serverTime + TimeUnit.MINUTES.toMillis(5))) {
                deviceTimeCheckingPassedLiveData.postValue(Unit)
            } else {
                deviceTimeCheckingNotPassedLiveData.postValue(Unit)
            }
        }
    }
}
