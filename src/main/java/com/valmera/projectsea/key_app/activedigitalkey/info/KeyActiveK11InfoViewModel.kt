/*
 * Fetches the info page through the use case, tracks loading in a Boolean LiveData, and publishes
 * either the page or a wrapped error for the fragment to observe.
 */
package com.valmera.projectsea.key_app.activedigitalkey.info

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.activedigitalkey.info.usecase.KeyActiveK11InfoUseCase

class KeyActiveK11InfoViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: KeyActiveK11InfoUseCase
) : BaseViewModel(application, schedulerProvider) {

    val loadingState = MutableLiveData(false)
    /**
     * Only this class writes it. The fragment reads it through getPageLiveData.
     */
    private val pageState = MutableLiveData<KeyInfoPage>()
    val getPageLiveData: LiveData<KeyInfoPage> = pageState
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private fun hideLoading() {
        loadingState.value = false
    }

    /**
     * Loading becomes true on subscribe and false in doFinally, after either success or failure.
     * Each call adds another subscription to the disposables.
     */
    fun postApiPage() {
        usecase.getAccessKeyInfo()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { hideLoading() }
            .subscribe({
                pageState.value = it
            }, {
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            }).addToDisposable()
    }
}
