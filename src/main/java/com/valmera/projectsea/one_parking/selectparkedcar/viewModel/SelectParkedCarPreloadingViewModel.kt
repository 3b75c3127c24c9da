/*
 * Decides where to send the user for free-parking redemption, before the real screen opens. On
 * creation it fetches the user's registered cars. Only when that succeeds with a non-empty list
 * does it fetch the parked cars for the reward certificate. That result is reduced to one event on
 * the event flow, and the car list is filled only for the multi-car route. The loading flag passes
 * from the first call to the second, and failures from either call go out on errorFlow.
 */
package com.valmera.projectsea.one_parking.selectparkedcar.viewModel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.OneParkingMyCar
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingPreLoadingUseCase
import com.valmera.projectsea.one_parking.selectparkedcar.usecase.SelectParkedCarPreloadingUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class SelectParkedCarPreloadingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val rewardCertId: String?,
    private val selectParkedCarPreloadingUseCase: SelectParkedCarPreloadingUseCase,
    private val registeredCarUseCase: OneParkingRegisterCarLandingPreLoadingUseCase
) : BaseViewModel(application, schedulerProvider) {

    private val loadingState = MutableStateFlow(false)
    private val loadingFlow by lazy {
        loadingState.asStateFlow()
    }
    val loading: StateFlow<Boolean> get() = loadingFlow

    /**
     * Although exposed as a SharedFlow, this is a StateFlow, so new collectors receive the latest
     * event at once. Setting an event equal to the current one emits nothing.
     */
    private val eventState = MutableStateFlow<SelectParkedCarPreloadingViewModelEvent>(
        SelectParkedCarPreloadingViewModelEvent.Idle
    )
    private val eventFlow by lazy {
        eventState.asStateFlow()
    }
    val event: SharedFlow<SelectParkedCarPreloadingViewModelEvent> get() = eventFlow

    /**
     * Has no replay buffer, so an error emitted while errorFlow has no active observer is not
     * kept.
     */
    private val errorEvents = MutableSharedFlow<Result<Unit>>()

    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    private val carListState = MutableStateFlow<List<OneParkingMyCar>>(emptyList())
    private val carListFlow by lazy {
        carListState.asStateFlow()
    }
    val carList: StateFlow<List<OneParkingMyCar>> get() = carListFlow


    /**
     * Starts the registered-cars check, which in turn triggers the parked-car fetch.
     */
    init {
        getResigteredCars()
    }

    fun getParkingCars() {
        loadingState.value = true
        // A null rewardCertId is sent as an empty string rather than skipping the call.
        compositeDisposable.add(selectParkedCarPreloadingUseCase.getOneParkingMyCars(rewardCertId.orEmpty())
            .doOnError { error ->
                viewModelScope.launch {
                    errorEvents.emit(
                        BasicErrorHandler().extraError(error).toResult()
                    )
                }
            }
            .doFinally { loadingState.value = false }
            .subscribe { result ->
                if (result.isPassMyCars().not() || result.myCars?.any { it?.isPassMyCar() == true } != true) {
                    // A null myCars also lands here, because the safe-call any yields null, not
                    // true.
                    eventState.value = SelectParkedCarPreloadingViewModelEvent.NoParkedCar
                    return@subscribe
                }

                // Example: cars with eligibleToUseCoupon false and null give UnableUseCoupon.
                if (result.myCars?.none { it?.eligibleToUseCoupon == true } == true) {
                    eventState.value = SelectParkedCarPreloadingViewModelEvent.UnableUseCoupon
                    return@subscribe
                }

                // all cars already redeemed
                if (result.myCars?.none { it?.redeemed_free_parking == false && it.eligibleToUseCoupon == true } == true) {
                    // Example: one eligible car whose redeemed_free_parking is true, and no other
                    // eligible car, gives AlreadyRedeemed.
                    eventState.value = SelectParkedCarPreloadingViewModelEvent.AlreadyRedeemed
                    return@subscribe
                }

                // list of cars for route to select car page, redeemable cars first
                val (redeemable, others) = result.myCars.orEmpty()
                    .partition { it?.redeemed_free_parking == false && it.eligibleToUseCoupon == true }

                // Null entries are dropped only after the partition, so redeemable cars stay ahead
                // of the rest. Example: [A redeemed, B redeemable] becomes [B, A], whose size of 2
                // routes to the select page.
                val filtered =  redeemable.filterNotNull() + others.filterNotNull()

                // route to free parking landing if single car
                if (filtered.size <= 1) {
                    val car = filtered.firstOrNull()
                    if (car == null) {
                        eventState.value = SelectParkedCarPreloadingViewModelEvent.NoParkedCar
                        return@subscribe
                    }

                    val epanNo = car.epan_no
                    if (epanNo == null) {
                        eventState.value = SelectParkedCarPreloadingViewModelEvent.NoParkedCar
                        return@subscribe
                    }

                    val plate = car.car_plate
                    if (plate == null) {
                        eventState.value = SelectParkedCarPreloadingViewModelEvent.NoParkedCar
                        return@subscribe
                    }

                    // A mall code that getParkingMallByMallCode does not map is handled the same
                    // way as a missing one.
                    val mallCode = car.mall_code?.let { OneParkingMall.getParkingMallByMallCode(it) }
                    if (mallCode == null) {
                        eventState.value = SelectParkedCarPreloadingViewModelEvent.NoParkedCar
                        return@subscribe
                    }

                    eventState.value =
                        SelectParkedCarPreloadingViewModelEvent.RouteToRedeemFreeParkingLanding(
                            epanNo,
                            mallCode,
                            plate
                        )
                    return@subscribe
                }

                // Filled only on the multi-car route, so the single-car route leaves any earlier
                // list in place.
                carListState.value = filtered

                eventState.value = SelectParkedCarPreloadingViewModelEvent.RouteToSelectParkedCarPage
            })
    }

    /**
     * Has no doFinally, so loading is cleared only on error or NoRegCar. On success it stays true
     * until getParkingCars ends.
     */
    fun getResigteredCars() {
        loadingState.value = true
        compositeDisposable.add(registeredCarUseCase.getMyRegisteredCars()
            .doOnError { error ->
                loadingState.value = false
                viewModelScope.launch {
                    errorEvents.emit(
                        BasicErrorHandler().extraError(error).toResult()
                    )
                }
            }
            .subscribe { result ->
                if (result.meta?.result != "success" || result.isPassUserCars()
                        .not() || result.isPassListOfCars().not() || result.userCars.isNullOrEmpty()
                ) {
                    // Clears loading here because getParkingCars, whose doFinally would do it, is
                    // never called on this branch.
                    loadingState.value = false
                    eventState.value = SelectParkedCarPreloadingViewModelEvent.NoRegCar
                    return@subscribe
                }
                // Chained here so parked cars are fetched only after registration is confirmed.
                getParkingCars()
            }
        )
    }
}
