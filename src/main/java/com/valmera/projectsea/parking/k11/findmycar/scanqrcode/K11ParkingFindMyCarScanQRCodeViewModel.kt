/*
 * Sends a scanned QR code string to the find-car use case, along with the mall's keyApi and the
 * bundle's car number, and turns the reply into LiveData for the screen. loadingLiveData becomes
 * true on subscribe and false in doFinally, so it is reset after success, error or disposal. A
 * reply whose parking record has both entry_time and lpn becomes a findCarEvent. Anything else, or
 * a failed call, is posted to errorLiveData.
 */
package com.valmera.projectsea.parking.k11.findmycar.scanqrcode

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.appflow.parking.K11ParkingFinMyCarAPIItem
import com.valmera.projectsea.base.bundle.k11parking.K11ParkingMall
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.parking.k11.findmycar.landing.usecase.K11ParkingFindMyCarLandingUseCase

class K11ParkingFindMyCarScanQRCodeViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: K11ParkingFindMyCarScanQRCodeBundle,
    val parkingMall: K11ParkingMall,
    private val k11ParkingFindMyCarLandingUseCase: K11ParkingFindMyCarLandingUseCase
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Kept private so only this view model can post a result, and observers get it through the
     * read-only findCarEvent.
     */
    private val findCarEventSource = SingleLiveData<K11ParkingFinMyCarAPIItem>()
    val findCarEvent: LiveData<K11ParkingFinMyCarAPIItem> = findCarEventSource

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    fun callFindCarAPI(qrCodeString: String) {
        val parameters = HashMap<String, String>()
        parameters["qr_code_string"] = qrCodeString

        // The QR string goes only in the parameter map under qr_code_string, while the key and car
        // number are passed as separate arguments.
        k11ParkingFindMyCarLandingUseCase.findCar(parkingMall.keyApi, bundle.carNumber, parameters)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { hideLoading() }
            .subscribe({
                // Both entry_time and lpn must be non-null; epan_no may be missing and then
                // becomes an empty string.
                if (it.parkingRecord?.entry_time != null && it.parkingRecord?.lpn != null) {
                    findCarEventSource.value = K11ParkingFinMyCarAPIItem(
                        it.parkingRecord?.epan_no ?: "",
                        it.parkingRecord?.lpn ?: ""
                    )
                } else {
                    errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                }
            }, {
                it.printStackTrace()
                // Failures are mapped by BasicErrorHandler, while a reply that lacks either field
                // gets the general system error instead.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            }).addToDisposable()
    }
}
