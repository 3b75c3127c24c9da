/*
 * Loads the merchant landing content through the use case and publishes it to the screen through
 * LiveData. A loading flag and an error channel sit alongside, and getLanding drives all three.
 */
package com.valmera.projectsea.participatemerchants.kdp.landing.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.participatemerchants.kdp.landing.model.KDPMerchantLandingItem
import com.valmera.projectsea.participatemerchants.kdp.landing.usecase.KDPMerchantLandingUseCase
import kotlin.Unit
import timber.log.Timber

class KDPMerchantLandingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val kdpMerchantLandingUseCase: KDPMerchantLandingUseCase
) : BaseViewModel(application, schedulerProvider) {
    val errorLiveData = MutableLiveData<Result<Unit>>()
    private val landingItemLiveData = MutableLiveData<KDPMerchantLandingItem>()
    /**
     * Read-only view of the landing item, so only this class can set it.
     */
    val getMerchantLandingLiveData: LiveData<KDPMerchantLandingItem> = landingItemLiveData

    val loadingState = MutableLiveData(false)
    fun getLanding() {
        // Each call adds a new subscription to compositeDisposable, so repeated calls run separate
        // requests.
        compositeDisposable.add(kdpMerchantLandingUseCase.getMerChantLandingList()
            .compose(applyIOSingleSchedulers())
            .doOnSubscribe {
                loadingState.value = true
            }
            .doFinally {
                // doFinally runs after success, error or disposal, so the flag is cleared on every
                // exit path.
                loadingState.value = false
            }
            .subscribe({
                landingItemLiveData.value = it
            },
                {
                    Timber.e(it)
                    // On failure the last landing item stays in place, and the error goes out as
                    // Result.OnError.
                    errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
                }))
    }
}
