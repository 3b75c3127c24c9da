/*
 * Chooses, when startFlow runs, which screen follows a preloading step for paying parking with K
 * Dollar. It reads the car from the injected bundle, asks the use case for redemption options
 * through an Rx call awaited in a coroutine, and reports the outcome as one of three events:
 * record not found, route to payment, or parking hours need settling. The loading state is exposed
 * as LiveData and stays true while the fetch runs.
 */
package com.valmera.projectsea.one_parking.pay_with_k_dollar.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData

import com.valmera.projectsea.api.api.k11.response.K11OneParkingKDollarRedemptionOptionsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar.model.OneParkingPayWithKDollarPreLoadingBundle
import com.valmera.projectsea.one_parking.pay_with_k_dollar.usecase.OneParkingPayWithKDollarPreLoadingUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.rx3.await

import timber.log.Timber

class OneParkingPayWithKDollarPreLoadingViewModel(
  app: Application,
  schedulerProvider: SchedulerProvider,
  private val bundle: OneParkingPayWithKDollarPreLoadingBundle,
  private val useCase: OneParkingPayWithKDollarPreLoadingUseCase
) : BaseViewModel(app, schedulerProvider) {

  companion object {
    private const val TAG = "OneParkingPayWithKDollarPreLoading"
  }

  private val errorEventFlow = MutableSharedFlow<Result<Unit>>()
  val errorFlow: LiveData<Result<Unit>> = errorEventFlow.asLiveData()

  private val loadingState = MutableStateFlow(false)
  val loading: LiveData<Boolean> = loadingState.asLiveData()

  /**
   * With replay = 1 the last route bundle is handed again to any collector that subscribes later,
   * so a screen that starts collecting after the emit still navigates.
   */
  private val routeToPayWithKDollarPageEvents = MutableSharedFlow<OneParkingPayWithKDollarBundle>(replay = 1)
  val routeToPayWithKDollarPage: SharedFlow<OneParkingPayWithKDollarBundle> =
    routeToPayWithKDollarPageEvents.asSharedFlow()

  /**
   * No replay or buffer, so an emit with no active collector is dropped; collection must begin
   * before startFlow.
   */
  private val showRecordNotFoundEvents = MutableSharedFlow<Unit>()
  val showRecordNotFound: SharedFlow<Unit> = showRecordNotFoundEvents.asSharedFlow()

  private val shownParkingHourNeedToBeSettledEvents = MutableSharedFlow<Unit>()
  val shownParkingHourNeedToBeSettled: SharedFlow<Unit> = shownParkingHourNeedToBeSettledEvents.asSharedFlow()

  init {
    Timber.d("$TAG init")
  }

  /**
   * Any Exception from the call is logged and becomes null, which startFlow handles like a failed
   * result.
   */
  private suspend fun fetchRedemptionOptions(): K11OneParkingKDollarRedemptionOptionsResponse? =
    try {
      useCase
        .getOneParkingKDollarRedemptionOptions(
          bundle.currentMyCar?.epan_no.orEmpty(),
          OneParkingMall.getParkingMallByMallCode(bundle.currentMyCar?.mall_code.orEmpty())
        ).await()
    } catch (e: Exception) {
      Timber.d("$TAG getOneParkingKDollarRedemptionOptions: $e")
      null
    }

  suspend fun startFlow() {
    loadingState.emit(true)

    // The error flag skips the network call entirely and goes straight to not found.
    if (bundle.isShowingParkingError) {
      Timber.d("$TAG isShowingParkingError true")
      loadingState.emit(false)
      showRecordNotFoundEvents.emit(Unit)
      return
    } else {
      Timber.d("$TAG isShowingParkingError false")
    }

    val response = fetchRedemptionOptions()
    loadingState.emit(false)

    // Covers a null response, a missing meta and any result other than "success".
    if (response?.meta?.result != "success") {
      showRecordNotFoundEvents.emit(Unit)
      return
    }

    // Any non-zero count routes on; for example 2 opens the payment page, while 0 emits the settle
    // event.
    if (response.outstanding_parking_hour != 0) {
      routeToPayWithKDollarPageEvents
        .emit(
          OneParkingPayWithKDollarBundle(
            bundle.currentMyCar,
            response
          )
        )
    } else {
      shownParkingHourNeedToBeSettledEvents.emit(Unit)
    }
  }
}
