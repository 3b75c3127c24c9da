/*
 * Holds state for a login screen: it fetches a profile option for the business unit chosen by
 * oneLoginPurpose and exposes the response, a loading flag and any error through LiveData. The
 * loading flag is set on subscribe and cleared in doFinally, so it resets after both success and
 * failure.
 */
package com.valmera.projectsea.one_login.login.one_login_flow.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.onelogin.model.OneLoginAssetBU
import com.valmera.projectsea.api.api.onelogin.response.OneLoginProfileOptionResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_login.usecase.OneLoginUseCase
import timber.log.Timber

class OneLoginLoginFlowViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val oneLoginUseCase: OneLoginUseCase,
    val oneLoginPurpose: OneLoginPurpose
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()

    // region data
    private val profileOption = MutableLiveData<OneLoginProfileOptionResponse>()
    val getProfileOptionLiveData : LiveData<OneLoginProfileOptionResponse> = profileOption
    // endregion data

    fun getProfileOption(onAPIDone: () -> Unit) {
        // Any purpose other than NWC falls back to the K11 asset, so K11 is the default.
        val asset = when (oneLoginPurpose) {
            OneLoginPurpose.K11 -> OneLoginAssetBU.K11
            OneLoginPurpose.NWC -> OneLoginAssetBU.NWC
            else -> OneLoginAssetBU.K11
        }
        // Each call starts a new request, and nothing here drops an earlier one, so overlapping
        // calls each update the LiveData in turn.
        oneLoginUseCase.getProfileOption(asset)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                // The response is published before onAPIDone runs, so the callback can already
                // read it from getProfileOptionLiveData.
                profileOption.value = it
                onAPIDone()
            }, {
                Timber.e(it)
                // On failure onAPIDone is never called, so callers learn of the error only through
                // errorLiveData.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
            .addToDisposable()
    }

}
