/*
 * Loads the EV charging state list and a static content page for the injected mall, turning RxJava
 * Single results into flows that are exposed as LiveData. Both requests start from init, and their
 * subscriptions go into the shared compositeDisposable. If the state request fails, the state list
 * falls back to the use case's error list. A content failure or a missing page goes through
 * emitError to errorFlow.
 */
package com.valmera.projectsea.one_parking.evcharging_service.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.evcharging_service.model.OneParkingEVChargingStateItem
import com.valmera.projectsea.one_parking.evcharging_service.usecase.OneParkingEVChargingUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import timber.log.Timber

class OneParkingEVChargingServiceViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val parkingMall: OneParkingMall,
    private val oneParkingEVChargingUseCase: OneParkingEVChargingUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * There is no replay, so an error emitted while errorFlow has no active observer is dropped.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    private val loadingState = MutableStateFlow(false)
    val loadingLiveData: LiveData<Boolean> = loadingState.asLiveData()


    /**
     * This is null until the first state result arrives, so observers must handle null before
     * showing a list.
     */
    private val evChargeStateFlow = MutableStateFlow<List<OneParkingEVChargingStateItem>?>(null)
    val getEvChargeStateLiveData: LiveData<List<OneParkingEVChargingStateItem>?> =
        evChargeStateFlow.asLiveData()

    /**
     * Like errorEvents, this keeps no last value, so content emitted before an observer attaches
     * is not delivered later.
     */
    private val evChargeContentFlow = MutableSharedFlow<String>()
    val getEvChargeContentLiveData: LiveData<String> = evChargeContentFlow.asLiveData()

    /**
     * This block sits after the flow fields, so those fields are already built when the requests
     * start writing to them.
     */
    init {
        getEVCharge()
        getEVChargeContent()
    }

    /**
     * The loading flag is set true on subscribe and reset in doFinally, so it clears on both
     * success and error.
     */
    fun getEVCharge() {
        val disposable =
            oneParkingEVChargingUseCase.getEVChargeState(parkingMall.keyApiMallCode)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loadingState.value = true }
                .doFinally { loadingState.value = false }
                .subscribe({ evChargeStateItemList ->
                    evChargeStateFlow.value = evChargeStateItemList
                }, {
                    // On failure the use case supplies a replacement list for the same mall code,
                    // so the UI still gets a non-null list.
                    evChargeStateFlow.value =
                        oneParkingEVChargingUseCase.getErrorEVChargeState(parkingMall.keyApiMallCode)
                    Timber.e(it)
                })
        compositeDisposable.add(disposable)
    }

    fun getEVChargeContent() {
        // ART_MALL never requests content, so its content LiveData stays empty.
        if (parkingMall == OneParkingMall.ART_MALL) {
            return
        }
        // For example, a keyAPIMallName of abc gives the identifier app_abc_ev_charging_v2.
        val identifyForStaticPage = "app_${parkingMall.keyAPIMallName}_ev_charging_v2"
        val disposable =
            oneParkingEVChargingUseCase.getEVChargeContent(identifyForStaticPage, parkingMall.keyApiMallCode)
                .compose(applySingleSchedulers())
                .subscribe({ k11Response ->
                    if (k11Response.page == null) {
                        // A response without a page is reported as an error with no throwable,
                        // which is passed to BasicErrorHandler as null.
                        emitError(null)
                    } else {
                        // Emitting to a SharedFlow suspends, so it runs in viewModelScope rather
                        // than directly in the Rx callback.
                        viewModelScope.launch {
                            evChargeContentFlow.emit(k11Response.page?.content ?: "")
                        }
                    }
                }, {
                    it.printStackTrace()
                    emitError(it)
                })
        compositeDisposable.add(disposable)
    }

    /**
     * The error is wrapped in Result.OnError after BasicErrorHandler.extraError maps it, and it is
     * emitted asynchronously.
     */
    fun emitError(error: Throwable?) {
        viewModelScope.launch {
            errorEvents.emit(Result.OnError(BasicErrorHandler().extraError(error)))
        }
    }
}
