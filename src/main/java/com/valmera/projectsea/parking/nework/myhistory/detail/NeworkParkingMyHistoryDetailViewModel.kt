/*
 * Loads one parking booking's detail when the view model is created and exposes it to a screen
 * through LiveData. The request uses the tower id and booking id from the bundle. The four field
 * models start with only a title; after a successful load, displayValues copies the item's fields
 * into them. The loading flag is set on subscribe and cleared when the request ends either way. A
 * failure posts a default error and raises isErrorLiveData.
 */
package com.valmera.projectsea.parking.nework.myhistory.detail

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.parking.nework.reserve.usecase.NeworkParkingHistoryUseCase

class NeworkParkingMyHistoryDetailViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ParkingHistoryDetailBundle,
    private val useCase: NeworkParkingHistoryUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Written only by the failure branch of getApiHistoryDetail, which posts a default error
     * instead of the caught throwable.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val isErrorLiveData = MutableLiveData<Boolean>()
    val loadingLiveData = MutableLiveData<Boolean>()
    private val historyDetailItemMutable = MutableLiveData<ParkingHistoryDetailItem>()
    val historyDetailItemLiveData: LiveData<ParkingHistoryDetailItem>
        get() = historyDetailItemMutable

    /**
     * Each field model starts with DISPLAY type and a localized title but no inputValue, which
     * displayValues fills in later.
     */
    private val mutableRefNoLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = getAppString("v4_al_nework_parking_history_details_ref_no_title")
        )
    )
    val refNoLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = mutableRefNoLiveData

    private val mutableCarplateNoLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = getAppString("v4_al_nework_parking_history_details_car_plate_num_title")
        )
    )
    val carplateNoLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = mutableCarplateNoLiveData

    private val mutableTypeLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = getAppString("v4_al_nework_parking_history_details_type_title")
        )
    )
    val typeLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = mutableTypeLiveData

    private val mutableFeeLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.DISPLAY,
            title = getAppString("v4_al_nework_parking_history_details_amount_title")
        )
    )
    val feeLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = mutableFeeLiveData

    /**
     * The fetch starts at construction, so observers may see the loading flag turn on before they
     * first look at the data.
     */
    init {
        getApiHistoryDetail()
    }

    private fun hideLoading() {
        loadingLiveData.value = false
    }

    fun displayValues() {
        // copy keeps each model's title and type and replaces only inputValue. If no item has
        // loaded yet, inputValue becomes null.
        mutableTypeLiveData.value = typeLiveData.value?.copy(inputValue = historyDetailItemLiveData.value?.typeName)
        mutableFeeLiveData.value = feeLiveData.value?.copy(inputValue = historyDetailItemLiveData.value?.displayParkingFee)
        mutableRefNoLiveData.value = refNoLiveData.value?.copy(inputValue = historyDetailItemLiveData.value?.displayRefNo)
        mutableCarplateNoLiveData.value = carplateNoLiveData.value?.copy(inputValue = historyDetailItemLiveData.value?.carPlateNo)
    }

    /**
     * Public, so it can be called again; each call subscribes to a new request and repeats the
     * loading and error updates.
     */
    fun getApiHistoryDetail() {
        useCase.getBookingHistoryDetail(bundle.towerId, bundle.bookingId)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loadingLiveData.value = true
            }.doFinally {
                // doFinally runs after both success and error, so the loading indicator always
                // clears.
                hideLoading()
            }
            .subscribe(
                { item ->
                    historyDetailItemMutable.value = item
                    // Must follow the assignment above, because displayValues reads the item back
                    // from historyDetailItemLiveData.
                    displayValues()
                },
                { throwable ->
                    errorLiveData.value = Result.OnError(Error.getDefaultError())
                    isErrorLiveData.value = true
                }
            )
    }
}
