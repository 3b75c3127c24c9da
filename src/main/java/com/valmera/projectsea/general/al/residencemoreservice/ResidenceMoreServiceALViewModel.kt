/*
 * Loads two estate-scoped results for one screen, a shuttle bus schedule and a farm booking link,
 * and exposes them through LiveData. Each load calls a use case with the bundle's estate id, runs
 * the returned Single through applySingleSchedulers, and adds the subscription to the base class's
 * compositeDisposable. Successes go to their own LiveData, while failures from both loads land in
 * the one shared errorLiveData. Only the farm booking load drives loadingLiveData.
 */
package com.valmera.projectsea.general.al.residencemoreservice

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.model.FarmBookingResult
import com.valmera.projectsea.base.bundle.general.residencemoreservice.ResidenceMoreServiceALBundle
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.general.al.map.residence.farmbooking.usecase.GetFarmBookingUseCase
import com.valmera.projectsea.general.al.map.residence.shuttlebus.usecase.GetShuttleBusScheduleUseCase

class ResidenceMoreServiceALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ResidenceMoreServiceALBundle,
    private val errorHandler: ErrorHandler,
    private val shuttleBusScheduleUseCase: GetShuttleBusScheduleUseCase,
    private val farmBookingUseCase: GetFarmBookingUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val shuttleBusScheduleMutable = MutableLiveData<Pair<String, String>>()
    val shuttleBusScheduleData: LiveData<Pair<String, String>> get() = shuttleBusScheduleMutable

    private val farmBookingResultMutable = MutableLiveData<FarmBookingResult.Success>()
    val farmBookingLiveData: LiveData<FarmBookingResult.Success>
        get() = farmBookingResultMutable

    /**
     * Left public and mutable; both loads write their failures here, so an observer cannot tell
     * which call produced an error.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    private val loadingMutable = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean>
        get() = loadingMutable

    fun getShuttleBusSchedule() {
        // A null estate id is passed as an empty string rather than skipping the call.
        compositeDisposable.add(shuttleBusScheduleUseCase.execute(bundle.estateId ?: "")
            .compose(applySingleSchedulers())
            .doOnSubscribe { }
            .doFinally { onShuttleBusFinished() }
            .subscribe({
                // setValue, unlike the postValue calls below, must run on the main thread, so this
                // relies on applySingleSchedulers delivering results there.
                shuttleBusScheduleMutable.value = it
            }, {
                errorLiveData.value = errorHandler.extraError(it).toResult()
            })
        )
    }

    private fun onShuttleBusFinished() {}

    fun getFarmBooking() {
        // Set before subscribing and cleared in both the success and error callbacks rather than
        // in doFinally.
        loadingMutable.value = true
        compositeDisposable.add(
            farmBookingUseCase.invoke(bundle.estateId ?: "").compose(applySingleSchedulers())
                .doOnSubscribe { }
                .doFinally { onFarmBookingFinished() }
                .subscribe({
                    loadingMutable.postValue(false)
                    // Only a non-blank URL with a blank message counts as success; any non-blank
                    // message is shown as an error even when a URL exists, e.g. url "x" with
                    // message "Closed" yields an error reading "Closed".
                    val hasValidUrl = !it.url.isNullOrBlank()
                    val isBlankMessage = it.message.isBlank()

                    // Open the booking page only when there is a URL and no message to show
                    if (hasValidUrl && isBlankMessage) {
                        farmBookingResultMutable.postValue(FarmBookingResult.Success(it.url ?: ""))
                    } else if (!hasValidUrl && !isBlankMessage) {
                        errorLiveData.postValue(
                            Result.OnError(Error.getGeneralSystemError(it.message))
                        )
                    } else if (hasValidUrl && !isBlankMessage) {
                        errorLiveData.postValue(
                            Result.OnError(Error.getGeneralSystemError(it.message))
                        )
                    } else {
                        // Reached when both the URL and the message are blank, so the fallback
                        // string resource is shown instead.
                        errorLiveData.postValue(
                            Result.OnError(
                                Error.getGeneralSystemError(getAppString("al_farm_booking_popup_fallback_msg"))
                            )
                        )
                    }

                }, {
                    loadingMutable.postValue(false)
                    // Built with a new ALErrorHandler instance rather than the injected
                    // errorHandler, and wrapped directly in Result.OnError.
                    errorLiveData.postValue(
                        Result.OnError(ALErrorHandler().extraError(it))
                    )
                })
        )
    }

    private fun onFarmBookingFinished() {}
}
