/*
 * Picks which reservation page to open for the bundled mall as soon as the ViewModel is created.
 * Construction starts a coroutine that fetches the user's cars. On success it posts either the
 * info page or the detail page for the first reservation. The loading flag covers the fetch, and
 * failures go to errorFlow.
 */
package com.valmera.projectsea.one_parking.reservation.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.k11.model.ParkingReservation
import com.valmera.projectsea.api.api.k11.response.K11MyCarsResponse
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.reservation.model.OneParkingReservationPreLoadingBundle
import com.valmera.projectsea.one_parking.reservation.usecase.OneParkingReservationPreLoadingUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import timber.log.Timber

class OneParkingReservationPreLoadingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: OneParkingReservationPreLoadingBundle,
    private val usecase: OneParkingReservationPreLoadingUseCase,
) : BaseViewModel(app, schedulerProvider) {

    private val tag = "OneParkingReservationPreLoading"

    //region liveData controller
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    /**
     * It starts false, and loadInitialData sets it to true for the whole fetch and back to false
     * on both exit paths.
     */
    val loading: LiveData<Boolean> = loadingState.asLiveData()

    /**
     * With no replay, an error emitted while errorFlow has no active observer is not delivered
     * later.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    val gotoReservationInfoPage = SingleLiveData<OneParkingMall>()
    val gotoReservationDetailPage = SingleLiveData<Pair<OneParkingMall, ParkingReservation>>()

    //endregion

    //region init
    init {
        Timber.d("$tag init")
        // Loading runs once per ViewModel instance, not each time a view observes it.
        loadInitialData()
    }

    private fun loadInitialData() {
        viewModelScope.launch {
            loadingState.value = true
            val res = this@OneParkingReservationPreLoadingViewModel.fetchMyCar()
            // A null result means fetchMyCar has already emitted an error, so no page is opened.
            if (res == null) {
                loadingState.value = false
                return@launch
            }
            (res.reservations?.firstOrNull())
                .apply {
                    // Only the first reservation counts, and a null list and an empty list both
                    // lead to the info page. For example, reservations [A, B] open the detail page
                    // with (mall, A).
                    if (this == null) {
                        gotoReservationInfoPage.value = bundle.parkingMallCode
                    } else {
                        gotoReservationDetailPage.value = bundle.parkingMallCode to this
                    }
                }
            loadingState.value = false
        }
    }
    //endregion

    //region api controller
    private suspend fun fetchMyCar(): K11MyCarsResponse? {
        return try {
            val userId = K11UserManager.getUserData()?.accountNo ?: ""
            // await suspends until the Single finishes and rethrows its error, so a failed request
            // lands in the catch below.
            usecase.getMyCar(userId, bundle.parkingMallCode).await()
        } catch (exception: Exception) {
            Timber.d("$tag getMyCar: $exception")
            errorEvents.emit(Result.OnError(BasicErrorHandler().extraError(exception)))
            null
        }
    }
    //endregion
}
