/*
 * Checks whether a chosen BLE lock is already paired and reports the outcome through LiveData.
 * getLockStatus stores the device, requests its status by device name, and tracks the subscription
 * in the inherited compositeDisposable. Observers see a loading flag, a paired-or-not answer, and
 * any failure in errorLiveData.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.found.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.clj.fastble.data.BleDevice
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ALArtisLockPairStatus
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.key_app.lockpairing.al.artislock.found.usecase.GetALArtisLockStatusUseCase

class ALArtisLockPairingFoundViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val getALArtisLockStatusUseCase: GetALArtisLockStatusUseCase,
) : BaseViewModel(app, schedulerProvider) {

    private val loadingState = MutableLiveData<Boolean>(false)
    val loading: LiveData<Boolean> = loadingState

    private val pairedResult = SingleLiveData<Boolean>()
    val isArtisLockAlreadyPaired: LiveData<Boolean> = pairedResult

    val errorLiveData = MutableLiveData<Result<Unit>>()
    var selectedBleDevice: BleDevice? = null

    fun getLockStatus(token: String, bleDevice: BleDevice) {
        // Stored before the request, so observers can tell which device an answer refers to when
        // isArtisLockAlreadyPaired fires.
        selectedBleDevice = bleDevice
        compositeDisposable.add(
            getALArtisLockStatusUseCase.invoke(token, bleDevice.name)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.value = true }
                .doFinally { loadingState.value = false }
                .subscribe({
                    // Only PAIRED yields true; every other status posts false.
                    when(it) {
                        ALArtisLockPairStatus.PAIRED ->
                            pairedResult.value = true
                        else ->
                            pairedResult.value = false
                    }
                },
                    {
                        // On failure pairedResult is left untouched; the mapped error is wrapped
                        // as a Result for observers instead.
                        errorLiveData.value = errorHandler.extraError(it).toResult()
                    })
        )
    }
}
