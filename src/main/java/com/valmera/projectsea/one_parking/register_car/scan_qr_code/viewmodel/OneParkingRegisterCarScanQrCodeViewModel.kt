/*
 * Runs the find-car request for a scanned QR code and turns its outcome into UI state. The mall
 * code and car number come from the bundle, and only the QR string changes per call. While the
 * request runs, loadingLiveData is true. On success the car number is emitted on findCarEvent.
 * Error codes PAK013 and SYS001 become a FindCarError on handledErrorLiveData, and every other
 * failure goes to errorLiveData as Result.OnError. The screen observes the LiveData fields and
 * collects the flow.
 */
package com.valmera.projectsea.one_parking.register_car.scan_qr_code.viewmodel

import android.annotation.SuppressLint
import android.app.Application
import androidx.annotation.UiThread
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.one_parking.register_car.scan_qr_code.model.OneParkingRegisterCarScanQrCodeBundle
import com.valmera.projectsea.one_parking.register_car.scan_qr_code.usecase.OneParkingRegisterCarScanQrCodeUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

class OneParkingRegisterCarScanQrCodeViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneParkingRegisterCarScanQrCodeBundle,
    private val useCase: OneParkingRegisterCarScanQrCodeUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val tag = "OneParkingRegisterCarScanQrCodeViewModel"

    val loadingLiveData = MutableLiveData<Boolean>()
    val handledErrorLiveData = MutableLiveData<FindCarError>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * Created with default arguments, so there is no replay and no buffer. emit suspends until
     * every current collector has the value, and a value emitted while nobody collects is dropped.
     */
    private val mutableFindCarEventFlow = MutableSharedFlow<String>()
    private val findCarEventFlow = mutableFindCarEventFlow.asSharedFlow()

    /**
     * Exposes only the read-only view, so only this ViewModel can emit.
     */
    val findCarEvent: SharedFlow<String>
        get() = findCarEventFlow

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    @SuppressLint("CheckResult")
    @UiThread
    fun callFindCarAPI(qrCodeString: String) {
        // Each call issues a new request, so repeated calls run requests in parallel, each with
        // its own loading toggle.
        useCase.findCar(
            bundle.curMallCode,
            bundle.carNumber,
            qrCodeString
        )
            .compose(
                applySingleSchedulers()
            )
            .doOnSubscribe {
                // This pairs with doFinally, which clears the flag after success, error or
                // disposal, so the indicator cannot stay on.
                loadingLiveData.value = true
            }
            .doFinally {
                hideLoading()
            }
            .subscribe({
                // emit is a suspend function and the Rx success callback is not a coroutine, so
                // the emission is launched in viewModelScope and is cancelled if the ViewModel is
                // cleared.
                viewModelScope.launch {
                    mutableFindCarEventFlow.emit(bundle.carNumber)
                }
            }, {
                it.printStackTrace()
                if (it is RestfulApiResponseException) {
                    // Only these two codes get a dedicated dialog. Each FindCarError stores the
                    // key strings unchanged, and resolving them is up to the observer.
                    when (it.errorCode) {
                        "PAK013" -> {
                            handledErrorLiveData.value = FindCarError(
                                title = "v5_k11_parkingV3_registerCar_scanTicket_scanQRCode_qr_invalid_title",
                                message = "v5_k11_parkingV3_registerCar_scanTicket_scanQRCode_qr_invalid",
                                buttonText = "v5_k11_parkingV3_registerCar_scanTicket_scanQRCode_qr_invalid_confirm_btn"
                            )
                        }
                        "SYS001" -> {
                            handledErrorLiveData.value = FindCarError(
                                title = "v5_k11_parkingV3_registerCar_scanTicket_scanQRCode_connection_unstable_title",
                                message = "v5_k11_parkingV3_registerCar_scanTicket_scanQRCode_connection_unstable",
                                buttonText = "v5_k11_parkingV3_registerCar_scanTicket_scanQRCode_connection_unstable_confirm_btn"
                            )
                        }
                        else -> {
                            // Any other API error code takes the same generic path as a non-API
                            // failure below.
                            errorLiveData.value = Result.OnError(
                                BasicErrorHandler().extraError(it)
                            )
                        }
                    }
                } else {
                    errorLiveData.value = Result.OnError(
                        BasicErrorHandler().extraError(it)
                    )
                }
            })
    }


    /**
     * Holds the title, message and button strings for one handled-error dialog.
     */
    data class FindCarError(
        val title: String,
        val message: String,
        val buttonText: String
    )

}
