/*
 * Exposes a loading flag, starting false, and an error holder as LiveData for observers;
 * startLoading and stopLoading set the flag, and init does nothing.
 */
package com.valmera.projectsea.redeem.al.redeemable.landingfaq

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class RedeemableLandingFAQALViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData(false)
    /**
     * Has no initial value, and nothing in this class sets it.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    // Nothing to load up front
    fun init() {
    }

    /**
     * Assigns value directly, so LiveData requires this call on the main thread.
     */
    fun startLoading() {
        loadingLiveData.value = true
    }

    fun stopLoading() {
        loadingLiveData.value = false
    }
}
