/*
 * Fetches a user token through the use case when asked and exposes the outcome to the screen as
 * LiveData. getArtisLockUserToken sets the loading flag when the request is subscribed and clears
 * it when the request finishes. actionButtonLiveData is derived from that flag, so the button
 * follows the request with no extra calls. A token with a blank field is reported as a general
 * system error instead of a success, and other failures go through errorHandler.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.general.model.ALArtisLockUserToken
import com.valmera.projectsea.key_app.general.usecase.GetALArtisLockUserTokenUseCase

class ALArtisLockPairingLandingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val getALArtisLockUserTokenUseCase: GetALArtisLockUserTokenUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Built on first access, which happens when actionButtonLiveData first maps a loading value;
     * each loading state is a copy of it.
     */
    private val defaultButtonModel: OneAppButtonDisplayModel by lazy {
        OneAppButtonDisplayModel(
            title = getAppString("v4_gen_key_activate_artisLock_start_pair_btn"),
            status = OneAppButtonStatus.ENABLE
        )
    }

    private val artisLockUserTokenLiveData = SingleLiveData<ALArtisLockUserToken>()
    val onGetArtisLockUserTokenSuccess: LiveData<ALArtisLockUserToken> = artisLockUserTokenLiveData

    private val loadingLiveData = MutableLiveData(false)
    val loading: LiveData<Boolean> = loadingLiveData

    // The button shows a loading state while the token request is running
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = loading.map {
        if (it)
            defaultButtonModel.copy(status = OneAppButtonStatus.LOADING)
        else
            defaultButtonModel
    }

    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Each call starts a new request. Nothing stops a second call while one is still running.
     */
    fun getArtisLockUserToken() {
        val getToken = getALArtisLockUserTokenUseCase()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                // Both fields must be non-blank to count as a success. For example, token "abc"
                // with username "" goes to errorLiveData.
                if (it.token.isNotBlank() && it.username.isNotBlank()) {
                    artisLockUserTokenLiveData.value = it
                } else{
                    errorLiveData.value = Error.getGeneralSystemError().toResult()
                }
            }, {
                errorLiveData.value = errorHandler.extraError(it).toResult()
            })
        // Adding the subscription to compositeDisposable ties it to the view model's disposable
        // set.
        compositeDisposable.add(getToken)
    }
}
