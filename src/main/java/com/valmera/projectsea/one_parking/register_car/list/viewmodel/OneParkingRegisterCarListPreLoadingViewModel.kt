/*
 * Decides where the register-car flow goes next for one mall. On construction it checks login; a
 * logged-out user gets a one-shot login-dialog event. A logged-in user triggers a coroutine that
 * awaits the use case's Rx Single and routes to the car list when any non-null cars come back,
 * otherwise to the landing screen. The loading flag is a StateFlow exposed as LiveData and set
 * around the fetch. startPreLoadingFlowGotoCarList is public, so the load can be started again
 * from outside the init path.
 */
package com.valmera.projectsea.one_parking.register_car.list.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle
import com.valmera.projectsea.one_parking.register_car.list.model.OneParkingRegisterCarListBundle
import com.valmera.projectsea.one_parking.register_car.list.usecase.OneParkingRegisterCarListPreLoadingUseCase

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx3.await

import timber.log.Timber

class OneParkingRegisterCarListPreLoadingViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    curMallCode: OneParkingMall,
    private val useCase: OneParkingRegisterCarListPreLoadingUseCase
) : BaseViewModel(application, schedulerProvider) {

    private val mall: OneParkingMall = curMallCode

    private val logTag = "OneParkingRegisterCarListPreLoading"

    // Loading
    private val loadingState: MutableStateFlow<Boolean> = MutableStateFlow(false)
    val loading: LiveData<Boolean> = loadingState.asLiveData()

    // Error
    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow: LiveData<Result<Unit>> = errorEvents.asLiveData()

    // Navigation events
    val gotoCarList = SingleLiveData<OneParkingRegisterCarListBundle>()
    val showLoginDialog = SingleLiveData<Unit>()
    val gotoRegisterCarLanding = SingleLiveData<OneParkingRegisterCarLandingPreLoadingBundle>()

    init {
        Timber.d("$logTag init")

        checkLoginAndLoad()
    }

    private fun checkLoginAndLoad() {
        if (K11UserManager.isLogin()) {
            startPreLoadingFlowGotoCarList()
        } else {
            showLoginDialog.value = Unit
        }
    }

    /**
     * Returns null on any exception from awaiting the Single, so the caller treats a failed fetch
     * like an empty result and routes to the landing screen.
     */
    private suspend fun fetchRegisteredCars(): K11MyRegisteredCarsResponse?{
        return try {
            useCase.getMyRegisteredCars(mall).await()
        } catch (e: Exception) {
            Timber.d("$logTag getMyRegisteredCars: $e")
            null
        }
    }

    fun startPreLoadingFlowGotoCarList() {
        viewModelScope.launch {
            loadingState.value = true

            val response = fetchRegisteredCars()
            // Example: a null response, or one with zero non-null cars, gives an empty list, which
            // sends the user to the landing screen.
            val myRegisteredCars = response?.getNonNullUserCars() ?: emptyList()
            if (myRegisteredCars.isNotEmpty()) {
                // Go To Car List
                gotoCarList.value = OneParkingRegisterCarListBundle(response)
            }
            else {
                // Go To Landing Screen
                gotoRegisterCarLanding.value = OneParkingRegisterCarLandingPreLoadingBundle(myRegisteredCars)
            }

            // Reset after either navigation event; because fetchRegisteredCars catches exceptions,
            // this line runs unless the coroutine is cancelled.
            loadingState.value = false
        }
    }
}
