/*
 * Sends one offer-redemption request through the use case and exposes its progress and outcome as
 * LiveData for a screen to observe. redeemOffer sets loading to true on subscribe and back to
 * false when the request ends, and posts either success or a mapped error into redeemResult.
 */
package com.valmera.projectsea.privileges.al.detail.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.privileges.al.detail.usecase.ALRedeemOfferUseCase
import timber.log.Timber

class ALRedeemPrivilegeViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ALErrorHandler,
    private val alRedeemOfferUseCase: ALRedeemOfferUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val mutableLoading = MutableLiveData<Boolean>()
    val loading: LiveData<Boolean> = mutableLoading

    private val mutableRedeemResult = MutableLiveData<Result<Unit>>()
    val redeemResult: LiveData<Result<Unit>> = mutableRedeemResult

    fun redeemOffer(id: Int, pinCode: Int) {
        // doFinally runs after success, error or disposal, so the loading flag is cleared
        // whichever way the request ends.
        alRedeemOfferUseCase.execute(id, pinCode)
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableLoading.value = true }
            .doFinally { hideLoading() }
            .subscribe({
                mutableRedeemResult.value = Result.OnSuccess(Unit)
            }, {
                Timber.e(it)
                mutableRedeemResult.value = Result.OnError(errorHandler.extraError(it))
            }).apply {
                // The subscription is kept in the base class's compositeDisposable rather than
                // dropped.
                compositeDisposable.add(this)
            }
    }

    private fun hideLoading() {
        mutableLoading.value = false
    }
}
