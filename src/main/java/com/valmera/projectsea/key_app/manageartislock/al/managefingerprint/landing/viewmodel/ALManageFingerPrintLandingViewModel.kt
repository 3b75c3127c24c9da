/*
 * Drives the fingerprint landing screen. On creation it requests the user token, then uses that
 * token to fetch the lock's fingerprints and publishes the outcome through LiveData. Loading
 * starts shown and is cleared either when the token request fails or when the list request ends.
 * An empty result or a NoSuchElementException becomes a single Empty marker item, while any other
 * failure publishes an empty list plus an error.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.ALManageFingerPrintLandingBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.model.ALManageFingerPrintLandingItem
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.landing.usecase.ALManageFingerPrintLandingUseCase
import java.util.NoSuchElementException

class ALManageFingerPrintLandingViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALManageFingerPrintLandingBundle,
    private val tokenUseCase: GetALArtisLockUserTokenUseCase,
    private val fingerPrintUseCase: ALManageFingerPrintLandingUseCase
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Holds the last token passed to loadFingerPrintList and stays null until the token request
     * succeeds.
     */
    var token: String? = null
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Starts true so the screen shows loading before init's token request subscribes.
     */
    private val loadingState = MutableLiveData(true)
    val loadingLiveData : LiveData<Boolean> get() = loadingState

    private val fingerPrintListState = MutableLiveData<List<ALManageFingerPrintLandingItem>>()
    val getFingerPrintListLiveData : LiveData<List<ALManageFingerPrintLandingItem>> get() = fingerPrintListState

    init {
        loadUserToken()
    }
    fun loadUserToken(){
        tokenUseCase().compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .subscribe({
                // Loading is left on here because the list request's doFinally clears it.
                loadFingerPrintList(it.token)
            },{
                loadingState.value = false
                it.printStackTrace()
                // An empty list, unlike the Empty marker used when no fingerprints exist,
                // accompanies an error.
                fingerPrintListState.value = emptyList()
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
            })
    }

    private fun hideLoading() {
        loadingState.value = false
    }
    /**
     *load data from use case and expose data to live data.
     *hide loading when loading data has finished
     */
    fun loadFingerPrintList(token: String) {
        this.token = token
        fingerPrintUseCase.getFingerPrintList(token, bundle.lockId.toString())
            .compose(applySingleSchedulers())
            .doFinally {
                // Runs after success, error or disposal, so loading clears on every outcome.
                hideLoading()
            }
            .subscribe({
                if (it.isEmpty()){
                    fingerPrintListState.value = listOf(ALManageFingerPrintLandingItem.Empty)
                } else {
                    fingerPrintListState.value = it
                }
            }, {
                it.printStackTrace()
                // Treated as no fingerprints rather than a failure, so no error is posted.
                if (it is NoSuchElementException) {
                    fingerPrintListState.value = listOf(ALManageFingerPrintLandingItem.Empty)
                }
                else {
                    fingerPrintListState.value = emptyList()
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                }
            })
    }
}
