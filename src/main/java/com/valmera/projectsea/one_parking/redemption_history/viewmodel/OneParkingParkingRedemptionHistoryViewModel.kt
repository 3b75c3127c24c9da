/*
 * Exposes the loading state, the redemption history and non-network errors for the parking
 * redemption history screen as LiveData. getApiRedemptionHistory requests the history for the
 * current language and the injected mall. It sets loading to true on subscribe and back to false
 * when the stream ends. It then publishes either the result list or, on failure, a single Empty
 * item. Only errors outside the listed API and network types reach errorFlow.
 */
package com.valmera.projectsea.one_parking.redemption_history.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.OneAppLanguageManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.redemption_history.model.OneParkingRedemptionHistoryItem
import com.valmera.projectsea.one_parking.redemption_history.usecase.OneParkingRedemptionHistoryUseCase

import java.net.ProtocolException
import java.util.NoSuchElementException

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

import retrofit2.HttpException

class OneParkingParkingRedemptionHistoryViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val parkingMall: OneParkingMall,
    private val oneParkingRedemptionHistoryUseCase: OneParkingRedemptionHistoryUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * A shared flow with no replay, so an error emitted while no observer is active is dropped
     * rather than delivered later.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow = errorEvents.asLiveData()

    private val loadingFlow = MutableStateFlow(false)
    val loadingLiveData = loadingFlow.asLiveData()

    /**
     * Starts as null, so observers see null until the first load succeeds or fails.
     */
    private val historyListFlow = MutableStateFlow<List<OneParkingRedemptionHistoryItem>?>(null)
    val historyListLiveData = historyListFlow.asLiveData()

    private fun reportError(t: Throwable) {
        viewModelScope.launch {
            // emit is a suspending call, which is why it runs inside a coroutine on
            // viewModelScope.
            errorEvents.emit(Result.OnError(BasicErrorHandler().extraError(t)))
        }
    }

    fun getApiRedemptionHistory() {
        run {
            // run executes at once, so the language and mall code are read when this method is
            // called, not when the stream is subscribed.
            oneParkingRedemptionHistoryUseCase.getParkingRedemptionHistory(
                lang = OneAppLanguageManager.currentLanguage.keyK11,
                mallCode = parkingMall.keyApiMallCode
            )
        }
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingFlow.value = true }
            .doFinally { loadingFlow.value = false }
            .subscribe({ redemptionList ->
                historyListFlow.value = redemptionList
            }, {
                // Every failure replaces the list with one Empty item, whether or not it is
                // reported.
                historyListFlow.value = listOf(OneParkingRedemptionHistoryItem.Empty())
                when (it) {
                    is RestfulApiResponseException,
                    is NoSuchElementException,
                    is HttpException,
                    is ProtocolException -> {
                        // API and network errors are not emitted to the error flow
                    }
                    else -> {
                        // Only error types outside the four listed above are forwarded to
                        // errorFlow.
                        reportError(it)
                    }
                }
            })
    }
}
