/*
 * Loads one lock's access history as soon as the view model is built, by fetching a user token and
 * then passing it with the bundle's lock id to the history use case. Observers read the list, a
 * loading flag and errors wrapped by ALErrorHandler. The loading flag goes up when the token
 * request starts and comes down on token failure or once the history request ends.
 */
package com.valmera.projectsea.key_app.manageartislock.al.accesshistory.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.ALAccessHistoryBundle
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.model.ALAccessHistoryItem
import com.valmera.projectsea.key_app.manageartislock.al.accesshistory.usecase.ALAccessHistoryUseCase

class ALAccessHistoryViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALAccessHistoryBundle,
    private val getUserTokenUseCase: GetALArtisLockUserTokenUseCase,
    private val accessHistoryUseCase: ALAccessHistoryUseCase
) : BaseViewModel(app, schedulerProvider) {

    val errorLiveData = MutableLiveData<Result<Unit>>()

    val loadingLiveData = SingleLiveData<Boolean>()

    private val mutableAccessHistoryLiveData = MutableLiveData<List<ALAccessHistoryItem>>()
    val accessHistoryLiveData: LiveData<List<ALAccessHistoryItem>> = mutableAccessHistoryLiveData

    /**
     * Runs on construction, so the first load needs no call from the screen.
     */
    init {
        getToken()
    }

    private fun getToken() {
        getUserTokenUseCase.invoke()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .subscribe({ token ->
                loadAccessHistory(token.token)
            }, {
                // The history step never runs on this path, so the loading flag is cleared here
                // instead.
                loadingLiveData.value = false
                it.printStackTrace()
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    /**
     * Calling this directly leaves the loading flag as it is at the start, but still clears it
     * when the request ends.
     */
    fun loadAccessHistory(token: String){
        accessHistoryUseCase.getAccessHistory(token, bundle.lockId.toString())
            .compose(applySingleSchedulers())
            .doFinally { loadingLiveData.value = false }
            .subscribe({ result ->
                mutableAccessHistoryLiveData.value = result
            }, {
                it.printStackTrace()
                // A NoSuchElementException posts no error and leaves the previous list unchanged.
                if (it !is NoSuchElementException){
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                }
            })
    }

}
