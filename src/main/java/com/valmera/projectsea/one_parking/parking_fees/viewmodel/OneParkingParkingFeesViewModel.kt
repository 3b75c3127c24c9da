/*
 * Loads the parking-fee tab's content when the view model is created and exposes the content, a
 * loading flag and errors as LiveData. The Rx request sets the loading flag for its lifetime, then
 * emits the page content or an error in viewModelScope, and its subscription joins the base
 * class's disposables.
 */
package com.valmera.projectsea.one_parking.parking_fees.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.parking_fees.usecase.OneParkingParkingFeesUseCase

import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class OneParkingParkingFeesViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val parkingMall: OneParkingMall,
    private val useCase: OneParkingParkingFeesUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    /**
     * A StateFlow keeps the latest flag, so a newly attached observer sees whether a load is still
     * running.
     */
    private val loadingState = MutableStateFlow(false)
    val loadingLiveData: LiveData<Boolean> = loadingState.asLiveData()

    private val tabInfoEvents = MutableSharedFlow<String>()
    val getTabInfo: LiveData<String> = tabInfoEvents.asLiveData()

    init {
        loadTabInfo()
    }

    private fun emitError(h: Throwable?) {
        viewModelScope.launch {
            errorEvents.emit(Result.OnError(BasicErrorHandler().extraError(h)))
        }
    }

    fun loadTabInfo() {
        // For a mall whose keyAPIMallName is "abc", the requested page is "app_abc_parking_fee".
        val pageName = "app_${parkingMall.keyAPIMallName}_parking_fee"
        useCase.getTabContent(pageName, parkingMall)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingState.value = true
            }
            .doFinally {
                loadingState.value = false
            }
            .subscribe({ response ->
                if (response.page == null) {
                    // A response without a page is reported as an error with no throwable.
                    emitError(null)
                } else {
                    viewModelScope.launch {
                        // Null content is emitted as an empty string rather than skipped.
                        tabInfoEvents.emit(response.page?.content ?: "")
                    }
                }

            }, {
                it.printStackTrace()
                emitError(it)
            }).addToDisposable()
    }

}
