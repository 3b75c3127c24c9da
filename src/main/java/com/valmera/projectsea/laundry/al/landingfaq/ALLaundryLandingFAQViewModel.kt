/*
 * Holds the FAQ screen's loading flag, which starts false, and its error LiveData. The fragment's
 * web page listener flips the flag through startLoading and stopLoading. These use setValue, so
 * they must be called on the main thread.
 */
package com.valmera.projectsea.laundry.al.landingfaq

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

class ALLaundryLandingFAQViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
) : BaseViewModel(application, schedulerProvider) {
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val errorLiveData = MutableLiveData<Result<Unit>>()

    fun init() {

    }

    fun startLoading() {
        loadingLiveData.value = true
    }

    fun stopLoading() {
        loadingLiveData.value = false
    }
}
