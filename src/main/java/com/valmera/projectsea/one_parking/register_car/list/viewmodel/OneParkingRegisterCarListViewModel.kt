/*
 * View model for the registered-car list screen. It loads the user's cars, either from the
 * response carried in the bundle or from the use case, and maps them to display rows held in a
 * StateFlow. The loading flag is raised and cleared around a fetch, and a rendered flag turns true
 * once data is applied. Registering a new car is enabled only while the car count is below a
 * per-mall maximum, and a click then emits a one-shot route event. onResumeAction is the entry
 * point for each load.
 */
package com.valmera.projectsea.one_parking.register_car.list.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingMyRegisterCar
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingRegisterCarListBundle
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListUseCase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class OneParkingRegisterCarListViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val parkingMallCode: OneParkingMall,
    private val usecase: OneParkingRegisterCarListUseCase,
    private val bundle: OneParkingRegisterCarListBundle
) : BaseViewModel(app, schedulerProvider) {

    private val logTag = "CarList"

    private val loadingState = MutableStateFlow(false)
    val loadingLiveData: LiveData<Boolean> = loadingState.asLiveData()

    /**
     * Configs
     */
    val textRegisterNewCarDesc = String.format(
        getAppString("v5_k11_parkingV3_carList_max_car_remarks_lbl"),
        maxCarCount()
    )
    /**
     * Only ever set to true, after the first load applies its data; nothing resets it.
     */
    private val mutableRenderedListUI = MutableStateFlow(false)
    val isRenderedListUI: StateFlow<Boolean> = mutableRenderedListUI

    /**
     * My Registered Car List UI
     */
    private val myRegisterCarsState = MutableStateFlow<List<OneParkingMyRegisterCar>>(listOf())
    val myRegisterCars: StateFlow<List<OneParkingMyRegisterCar>> = myRegisterCarsState

    val analyticsTrackForScreen = SingleLiveData<List<OneParkingMyRegisterCar>>()
    /**
     * Follows myRegisterCarsState, so it updates whenever updateMyRegisterCars replaces the list.
     */
    val countMyRegisterCars: LiveData<Int> = myRegisterCars.map { it.size }.asLiveData()

    /**
     * Register New Car
     */
    private val enableRegisterNewCarState = MutableStateFlow(false)
    val enableRegisterNewCar: StateFlow<Boolean> = enableRegisterNewCarState

    /**
     * A click is ignored while registering is disabled.
     */
    val onClickRegisterNewCar = fun() {
        if (enableRegisterNewCarState.value) {
            viewModelScope.launch {
                // The shared flow has no replay or buffer, so this emit is dropped if no collector
                // is active.
                routeToRegisterNewCarEvent.emit(Unit)
            }
        }
    }

    /**
     * Declared after the click lambda, which is fine because the lambda reads it only when
     * invoked.
     */
    private val routeToRegisterNewCarEvent = MutableSharedFlow<Unit>()
    val routeToRegisterNewCar: SharedFlow<Unit> = routeToRegisterNewCarEvent.asSharedFlow()

    fun hideLoading() {
        Timber.d("$logTag hideLoading")
        loadingState.value = false
    }

    fun showLoading() {
        Timber.d("$logTag showLoading")
        loadingState.value = true
    }

    /**
     * Only a successful response with a non-empty car list produces rows; every other case clears
     * the list. Rows whose octopus_no is null show a masked card, for example last4 "1234" becomes
     * "**** **** **** 1234". Others show the number with its checksum, for example "1234567(8)".
     */
    fun updateMyRegisterCars(responseMyCars: K11MyRegisteredCarsResponse?) {
        val myCars = responseMyCars?.getNonNullUserCars()
        when {
            responseMyCars?.isSuccess() == true
                    && myCars?.isEmpty() == false ->
                myRegisterCarsState.value = myCars.map { myCar ->
                    OneParkingMyRegisterCar(
                        myCar,
                        myCar.car_plate ?: "",
                        getAppString(
                            if (myCar.octopus_no == null) "v5_k11_parkingV3_carList_entry_method_creditCard"
                            else "v5_k11_parkingV3_carList_entry_method_octopus"
                        ),
                        if (myCar.octopus_no == null) "**** **** **** ${myCar.credit_card_no_last4 ?: ""}"
                        else "${myCar.octopus_no ?: ""}(${myCar.octopus_checksum ?: ""})",
                        myCar.is_parking_now == true
                    )
                }

            responseMyCars?.isSuccess() == true
                    && myCars?.isEmpty() == true ->
                myRegisterCarsState.value = listOf<OneParkingMyRegisterCar>()

            else ->
                myRegisterCarsState.value = listOf<OneParkingMyRegisterCar>()
        }
        // The count comes from the raw response list, and a null response counts as 0. With a
        // maximum of 3, two cars enable the button and three disable it.
        enableRegisterNewCarState.value = (myCars?.size ?: 0) < maxCarCount()
        // Runs after the state is set, so analytics receives the same list shown on screen.
        analyticsTrackForScreen.value = myRegisterCarsState.value
    }

    /**
     * Any exception from the use case is logged and turned into null, which updateMyRegisterCars
     * treats as an empty list.
     */
    private suspend fun fetchMyRegisteredCars(): K11MyRegisteredCarsResponse? = try {
        usecase.getMyRegisteredCars(parkingMallCode).await()
    } catch (ex: Exception) {
        Timber.d("$logTag getMyRegisteredCars: $ex")
        null
    }

    fun loadMyRegisteredCars(isFirstInit: Boolean) {
        // Runs on Main because it sets the value of analyticsTrackForScreen directly.
        viewModelScope.launch(Dispatchers.Main) {
            // On first init, reuse the response passed in the bundle instead of fetching again
            if (isFirstInit && bundle.myRegisteredCarsResponse != null) {
                mutableRenderedListUI.emit(true)
                updateMyRegisterCars(bundle.myRegisteredCarsResponse)
            } else {
                showLoading()
                // The async block is awaited right away, so the fetch finishes before loading is
                // hidden and the list is updated.
                async { fetchMyRegisteredCars() }.await().also {
                    hideLoading()
                    mutableRenderedListUI.emit(true)
                    updateMyRegisterCars(it)
                }
            }
        }
    }

    /**
     * The mall's system variable is parsed as an integer. A missing or unparsable value, for
     * example "abc", and any mall not listed here fall back to 3.
     */
    private fun maxCarCount(): Int =
        when (parkingMallCode) {
            OneParkingMall.ART_MALL -> {
                GlobalOneAppData.oneAppSystemVariable?.artmall_parking_max_car?.toIntOrNull()
            }

            OneParkingMall.MUSEA -> {
                GlobalOneAppData.oneAppSystemVariable?.musea_parking_max_car?.toIntOrNull()
            }

            OneParkingMall.ELEVEN_SKIES -> {
                GlobalOneAppData.oneAppSystemVariable?.eleven_skies_parking_max_car?.toIntOrNull()
            }

            else -> null
        } ?: 3

    fun onResumeAction(isFirstInit: Boolean) {
        loadMyRegisteredCars(isFirstInit)
    }
}
