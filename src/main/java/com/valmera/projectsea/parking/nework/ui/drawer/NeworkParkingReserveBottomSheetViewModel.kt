/*
 * Backs a reservation confirmation sheet: it turns the bundle's reservation item into read-only
 * display models for the lot, date, times, plate and fee, then submits the booking when asked.
 * postCreateCarparkBooking builds the request from the same bundle and sets the confirm button to
 * LOADING while the call runs. It then publishes either the returned reference number or an error
 * result. On any failure isErrorLiveData is set first, and HTTP 417 errors with a recognised
 * custom code get a localized popup message in place of the handler's error.
 */
package com.valmera.projectsea.parking.nework.ui.drawer

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALCreateCarparkBookingRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingReserveUseCase

import retrofit2.HttpException

import timber.log.Timber

class NeworkParkingReserveBottomSheetViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ParkingReserveBottomSheetBundle,
    val usecase: NeworkParkingReserveUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Set by the error callback of postCreateCarparkBooking with either a mapped popup message or
     * the handler's own error.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Set to true on every failure, just before errorLiveData is updated.
     */
    val isErrorLiveData = MutableLiveData<Boolean>()

    /**
     * Each display model is built once at construction from the bundle, and nothing in this class
     * changes it afterwards.
     */
    private val carparkNoMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_nework_parking_reserve_confirmation_lot_num_title".getAppString(),
            description = bundle.reserveItem.displayParkingSpaceName,
        )
    )
    val carparkNoLiveData: LiveData<OneAppEditTextDisplayModel> = carparkNoMutable

    private val dateMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_nework_parking_reserve_confirmation_date_title".getAppString(),
            description = bundle.reserveItem.displayDate,
        )
    )
    val dateLiveData: LiveData<OneAppEditTextDisplayModel> = dateMutable

    private val startTimeMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_nework_parking_reserve_confirmation_start_time_title".getAppString(),
            description = bundle.reserveItem.startTime,
        )
    )
    val startTimeLiveData: LiveData<OneAppEditTextDisplayModel> = startTimeMutable

    private val endTimeMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_nework_parking_reserve_confirmation_end_time_title".getAppString(),
            description = bundle.reserveItem.endTime,
        )
    )
    val endTimeLiveData: LiveData<OneAppEditTextDisplayModel> = endTimeMutable

    /**
     * Held as a raw string rather than a display model, unlike the other fields.
     */
    private val carplateNoMutable = MutableLiveData(
        bundle.reserveItem.carplateNo
    )
    val carplateNoLiveData: LiveData<String> = carplateNoMutable

    private val parkingFeeMutable = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = "v4_al_nework_parking_reserve_confirmation_amount_title".getAppString(),
            description = bundle.reserveItem.displayParkingFee,
        )
    )
    val parkingFeeLiveData: LiveData<OneAppEditTextDisplayModel> = parkingFeeMutable

    private val btnConfirmMutable = MutableLiveData(
        OneAppButtonDisplayModel(
            name = "v4_al_nework_parking_reserve_confirmation_confirm_btn".getAppString(),
            status = OneAppButtonStatus.ENABLE,
        )
    )
    val btnConfirmLiveData: LiveData<OneAppButtonDisplayModel> = btnConfirmMutable

    /**
     * Has no value until a booking succeeds and receives the reference string the use case
     * returns.
     */
    private val refNoMutable = MutableLiveData<String>()
    val refNoLiveData: LiveData<String> = refNoMutable

    /**
     * The copy keeps the button name, but if the current value were null the button would be set
     * to null.
     */
    private fun enableConfirmButton() {
        btnConfirmMutable.value = btnConfirmLiveData.value?.copy(
            status = OneAppButtonStatus.ENABLE,
        )
    }

    /**
     * Start and end dates both use requestApiDate, so a booking never spans days, and a null
     * parkingFee is sent as 0.
     */
    fun postCreateCarparkBooking() {
        usecase.createCarparkBooking(
            bundle.towerId,
            bundle.carparkId,
            bundle.reserveItem.parkingSpaceId,
            bundle.typeId,
            ALCreateCarparkBookingRequest(
                bundle.reserveItem.requestApiDate,
                bundle.reserveItem.requestApiDate,
                bundle.reserveItem.getRequestApiTime(bundle.reserveItem.startTime),
                bundle.reserveItem.getRequestApiTime(bundle.reserveItem.endTime),
                bundle.reserveItem.carplateNo,
                bundle.reserveItem.parkingFee ?: 0,
                0,
                0,
                "",
            ),
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // Runs before the request starts; doFinally then restores ENABLE after success,
                // error or disposal, so the button never stays in LOADING.
                btnConfirmMutable.value = btnConfirmLiveData.value?.copy(
                    status = OneAppButtonStatus.LOADING,
                )
            }
            .doFinally { enableConfirmButton() }
            .subscribe(
                {
                    // The success value is the booking reference shown by observers of
                    // refNoLiveData.
                    refNoMutable.value = it
                },
                {
                    Timber.e(it)

                    // extraError turns the throwable into an Error carrying the statusCode and
                    // type used below.
                    val error = ALErrorHandler().extraError(it)
                    isErrorLiveData.value = true

                    // Only HTTP failures can carry a booking error code, so all other throwables
                    // go straight to the generic error.
                    if (it is HttpException) {
                        // 417 carries a custom booking error code that maps to a dedicated popup message
                        if (error.statusCode == 417) {
                            ((error.type as? ErrorType.Custom)?.code?.let { code ->
                                when (code) {
                                    // For example, a 417 whose custom code equals
                                    // UNAVAILABLE.errorCode posts a general system error with the
                                    // unavailable-timeslot text.
                                    CarparkBookingError.SYSTEM_BLOCK.errorCode -> {
                                        "v4_al_nework_parking_reserve_fail_popup_system_block".getAppString()
                                    }
                                    CarparkBookingError.UNAVAILABLE.errorCode -> {
                                        "v4_al_nework_parking_reserve_fail_popup_unavailable_timeslot".getAppString()
                                    }
                                    CarparkBookingError.MAX_BOOKING_RESTRICTION.errorCode -> {
                                        "v4_al_nework_parking_reserve_fail_popup_max_limit_reached".getAppString()
                                    }
                                    else -> {
                                        // An unknown code yields null, so the run block posts the
                                        // handler's error; the same happens when the type isn't
                                        // Custom or has no code.
                                        null
                                    }
                                }
                            })?.let { message ->
                                errorLiveData.value = Result.OnError(Error.getGeneralSystemError(message))
                            } ?: run {
                                errorLiveData.value = Result.OnError(error)
                            }
                        } else {
                            // HTTP statuses other than 417 keep the handler's error unchanged.
                            errorLiveData.value = Result.OnError(error)
                        }
                    } else {
                        errorLiveData.value = Result.OnError(error)
                    }
                }
            ).addToDisposable()
    }
}
