/*
 * Decides, before the register-car landing screen opens, whether the user may add another car for
 * this mall. On construction when logged in, or once a login is detected later, it takes the cars
 * from the bundle or fetches them through the use case. It then compares the count with the mall's
 * limit: at or above the limit it emits on backRegisteredCarList, otherwise it posts a landing
 * bundle to gotoRegisterCarLanding. loading tracks the fetch, and errorFlow carries the errors
 * that are not handled as an empty car list.
 */
package com.valmera.projectsea.one_parking.register_car.landing.viewmodel

import android.app.Application
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.k11.model.RegisteredCar
import com.valmera.projectsea.api.api.k11.response.K11MyRegisteredCarsResponse
import com.valmera.projectsea.base.bundle.one_parking.OneParkingMall
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingBundle
import com.valmera.projectsea.one_parking.register_car.landing.model.OneParkingRegisterCarLandingPreLoadingBundle
import com.valmera.projectsea.one_parking.register_car.landing.usecase.OneParkingRegisterCarLandingPreLoadingUseCase
import io.reactivex.rxjava3.disposables.Disposable
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch
import timber.log.Timber

class OneParkingRegisterCarLandingPreLoadingViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val mall: OneParkingMall,
    private val useCase: OneParkingRegisterCarLandingPreLoadingUseCase,
    private val bundle: OneParkingRegisterCarLandingPreLoadingBundle
) : BaseViewModel(app, schedulerProvider) {
    private val tag = "OneParkingRegisterCarLandingPreLoading"

    private val loadingFlow = MutableStateFlow(false)
    val loading = loadingFlow.asLiveData()

    private val errorEvents = MutableSharedFlow<Result<Unit>>()
    val errorFlow = errorEvents.asLiveData()

    /**
     * Has no replay, so an emit reaches only collectors that are active at that moment.
     */
    private val backListTrigger = MutableSharedFlow<Unit>()
    val backRegisteredCarList = backListTrigger.asSharedFlow()
    val gotoRegisterCarLanding = SingleLiveData<OneParkingRegisterCarLandingBundle>()

    /**
     * Read once at construction; only checkHasChangedToLoggedIn changes it afterwards, and only
     * from false to true.
     */
    var isUserLoggedIn = K11UserManager.isLogin()
        private set

    init {
        Timber.d("$tag init")
        if (isUserLoggedIn) {
            loadCars()
        }
    }

    /**
     * Returns true and starts loading only on the first call that sees a login after construction;
     * later calls return false.
     */
    fun checkHasChangedToLoggedIn(): Boolean {
        if (!isUserLoggedIn && K11UserManager.isLogin()) {
            isUserLoggedIn = true
            loadCars()
            return true
        }
        return false
    }

    private fun loadCars() {
        // Only a null list triggers the fetch; an empty list from the bundle is used as is.
        bundle.userCars?.let {
            handleUserCars(it)
        } ?: fetchRegisteredCars()
    }

    private fun fetchRegisteredCars() {
        // Registered with the base class's disposables, so the subscription does not run
        // unmanaged.
        addToDisposable(
            useCase
                .getMyRegisteredCars(mall)
                .compose(applySingleSchedulers())
                .doOnSubscribe(::onSubscribeLoading)
                .doFinally(::hideLoading)
                .subscribe(
                    ::onCarsLoaded,
                    ::onCarsError
                )
        )
    }

    /**
     * Called on subscribe, so loading turns on only when the fetch actually starts.
     */
    private fun onSubscribeLoading(it: Disposable) {
        loadingFlow.value = true
    }


    private fun onCarsLoaded(it: K11MyRegisteredCarsResponse) {
        // A non-success meta result or failed list checks are handled as zero cars, so the user
        // still reaches the landing screen whenever the limit is above zero.
        if (it.meta?.result == "success" && it.isPassUserCars() && it.isPassListOfCars()) {
            handleUserCars(it.getNonNullUserCars())
        } else {
            handleUserCars(emptyList())
        }
    }

    // Falls back to 3 cars when the mall has no configured limit
    private fun maxCarCount(): Int {
        // For example, a configured "5" gives 5, while a missing or non-numeric value, or any
        // other mall, gives 3.
        return when (mall) {
            OneParkingMall.ART_MALL -> GlobalOneAppData.oneAppSystemVariable?.artmall_parking_max_car
            OneParkingMall.MUSEA -> GlobalOneAppData.oneAppSystemVariable?.musea_parking_max_car
            OneParkingMall.ELEVEN_SKIES -> GlobalOneAppData.oneAppSystemVariable?.eleven_skies_parking_max_car
            else -> null
        }?.toIntOrNull() ?: 3
    }

    private fun handleUserCars(userCars: List<RegisteredCar>) {
        // With a limit of 3, three or more cars emit the back trigger, while two cars open the
        // landing screen with those two.
        if (userCars.count() >= maxCarCount()) {
            Timber.d("$tag user_cars.count == maxCarCount?: Yes")
            viewModelScope.launch {
                backListTrigger.emit(Unit)
            }
        } else {
            Timber.d("$tag user_cars.count == maxCarCount?: No")
            gotoRegisterCarLanding.value = OneParkingRegisterCarLandingBundle(userCars)
        }
    }

    private fun onCarsError(throwable: Throwable) {
        viewModelScope.launch {
            val error = Result.OnError<Unit>(BasicErrorHandler().extraError(throwable))
            // These error types are handled as having no cars, so the landing screen still opens;
            // any other type goes to errorFlow.
            when (error.error.type) {
                is ErrorType.Default,
                is ErrorType.Timeout,
                is ErrorType.SSL,
                is ErrorType.Custom -> handleUserCars(emptyList())
                else -> errorEvents.emit(error)
            }
        }
    }

    /**
     * Called from doFinally, so loading turns off after success, error or disposal.
     */
    private fun hideLoading() {
        loadingFlow.value = false
    }
}
