/*
 * View model behind the in-app web page fragment, holding a loading flag and an error stream that
 * the fragment's layout and observers read.
 */
package com.valmera.projectsea.base.ui.inappwebview.model.ui

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel

open class BaseOneAppInAppWebPageViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
) : BaseViewModel(app, schedulerProvider) {

    // region LiveData
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loading = MutableLiveData(false)

    // endregion

    //region public method
    fun startLoading() {
        // LiveData.value must be set on the main thread; loading starts false until this is
        // called.
        loading.value = true
    }

    fun stopLoading() {
        loading.value = false
    }
    //endregion
}
