/*
 * Loads one mall's free-parking guide text when the view model is created and exposes it as
 * LiveData. The mall picks a fixed page name. The Rx call toggles the loading state around the
 * request, and its result goes to the content stream or, if the page is missing or the call fails,
 * to the error stream.
 */
package com.valmera.projectsea.one_parking.user_guide.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.user_guide.usecase.OneParkingRedeemFreeParkingUserGuideUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

class OneParkingRedeemFreeParkingUserGuideViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val parkingMall: OneParkingMall,
    private val useCase: OneParkingRedeemFreeParkingUserGuideUseCase,
) : BaseViewModel(app, schedulerProvider) {
    private val loadingState = MutableStateFlow(false)
    /**
     * A zero timeout stops collecting as soon as no observer is active; on reactivation the state
     * flow replays its current value.
     */
    val loadingLiveData: LiveData<Boolean> = loadingState.asLiveData(timeoutInMs = 0L)

    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData(timeoutInMs = 0L)

    /**
     * This shared flow has no replay, so content emitted while no observer is active is not
     * redelivered.
     */
    private val tabContentEvents = MutableSharedFlow<String>()
    val getTabInfo: LiveData<String> = tabContentEvents.asLiveData(timeoutInMs = 0L)

    init {
        loadTabContent()
    }

    private fun loadTabContent() {
        // The when is exhaustive over the enum, so adding a mall without a page name fails to
        // compile.
        val pageName =
            when (parkingMall) {
                OneParkingMall.ELEVEN_SKIES -> "app_11skies_parking_guideline"
                OneParkingMall.MUSEA -> "app_k11musea_parking_guideline"
                OneParkingMall.ART_MALL -> "app_k11artmall_parking_guideline"
            }
        useCase
            .getTabContent(pageName, parkingMall)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingState.value = true }
            .doFinally { loadingState.value = false }
            .subscribe({
                // A response without a page counts as an error, reported with a null throwable.
                if (it.page == null) {
                    emitError(null)
                } else {
                    viewModelScope.launch {
                        tabContentEvents.emit(it.page?.content ?: "")
                    }
                }
            }, {
                it.printStackTrace()
                emitError(it)
            }).addToDisposable()
    }

    private fun emitError(h: Throwable?) {
        viewModelScope.launch {
            errorEvents.emit(Result.OnError(BasicErrorHandler().extraError(h)))
        }
    }
}
