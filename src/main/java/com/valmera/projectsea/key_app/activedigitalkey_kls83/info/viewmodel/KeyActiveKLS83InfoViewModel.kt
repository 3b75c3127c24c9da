/*
 * Holds the key info screen's state: postApiPage fetches the page through the use case and
 * publishes the result, a loading flag and any error as LiveData.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.info.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.ui.KeyInfoKLS83Page
import com.valmera.projectsea.key_app.activedigitalkey_kls83.info.usecase.KeyActiveKLS83InfoUseCase

class KeyActiveKLS83InfoViewModel(
        application: Application,
        schedulerProvider: SchedulerProvider,
        private val usecase: KeyActiveKLS83InfoUseCase
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Starts false and is true only while a request is in flight.
     */
    val loadingState = MutableLiveData<Boolean>(false)
    private val mutablePageLiveData = MutableLiveData<KeyInfoKLS83Page>()
    /**
     * A read-only view, so observers cannot overwrite the page.
     */
    val getPageLiveData: LiveData<KeyInfoKLS83Page> = mutablePageLiveData

    fun postApiPage() {
        usecase.getAccessKeyInfo()
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingState.value = true
                }
                .doFinally {
                    // Runs after both success and error, so the flag is cleared either way.
                    loadingState.value = false
                }
                .subscribe({
                    mutablePageLiveData.value = it
                }, {
                    // Errors go through BasicErrorHandler into an OnError result, and the page
                    // keeps its previous value.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                }).addToDisposable()
    }
}
