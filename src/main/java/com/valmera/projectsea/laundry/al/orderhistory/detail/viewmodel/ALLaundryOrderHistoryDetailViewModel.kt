/*
 * Loads one laundry order's details and exposes them as LiveData that a screen can observe. Each
 * text field model starts with a fixed title and an empty value, except payment method, which
 * starts with the cash text. getApiOrderHistoryDetail fetches the order using the estate id it is
 * given and the order id from the bundle. On success it fills the field values. On failure it
 * publishes an error result and raises an error flag, and the loading flag is cleared either way.
 */
package com.valmera.projectsea.laundry.al.orderhistory.detail.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.laundry.al.orderhistory.detail.ALLaundryOrderHistoryDetailBundle
import com.valmera.projectsea.laundry.al.orderhistory.detail.model.ALLaundryOrderHistoryDetailItem
import com.valmera.projectsea.laundry.al.orderhistory.usecase.ALLaundryOrderHistoryUseCase

/**
 * Project Sea AL Laundry Order History Detail ViewModel.
 */
class ALLaundryOrderHistoryDetailViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: ALLaundryOrderHistoryUseCase,
    private val bundle: ALLaundryOrderHistoryDetailBundle
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set to true when the request subscribes and to false in doFinally, so it returns to false
     * after success, error or disposal.
     */
    val loadingLiveData = MutableLiveData<Boolean>()
    /**
     * Only ever set to true, on failure; nothing in this class resets it to false.
     */
    val isErrorLiveData = MutableLiveData<Boolean>()
    /**
     * Holds the error model built by ALErrorHandler from the thrown error.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()

    /**
     * Keeps the whole fetched item, alongside the per-field display models below.
     */
    private val mutableOrderHistoryDetailLiveData = MutableLiveData<ALLaundryOrderHistoryDetailItem>()
    val orderHistoryDetailLiveData: LiveData<ALLaundryOrderHistoryDetailItem> = mutableOrderHistoryDetailLiveData

    /**
     * Titles are resolved from string keys once, when the ViewModel is built; inputValue stays
     * empty until a fetch succeeds.
     */
    private val mutableCollectionDateLiveData = MutableLiveData(OneAppEditTextDisplayModel(
        inputType = OneAppButtonType.DISPLAY,
        title = getAppString("v4_al_resi_laundry_order_history_details_date_title"),
        inputValue = ""
    ))
    val collectionDateLiveData: LiveData<OneAppEditTextDisplayModel> = mutableCollectionDateLiveData

    private val mutableCollectionTimeLiveData = MutableLiveData(OneAppEditTextDisplayModel(
        inputType = OneAppButtonType.DISPLAY,
        title = getAppString("v4_al_resi_laundry_order_history_details_time_title"),
        inputValue = ""
    ))
    val collectionTimeLiveData: LiveData<OneAppEditTextDisplayModel> = mutableCollectionTimeLiveData

    private val mutableContactNameLiveData = MutableLiveData(OneAppEditTextDisplayModel(
        inputType = OneAppButtonType.DISPLAY,
        title = getAppString("v4_al_resi_laundry_order_history_details_name_title"),
        inputValue = ""
    ))
    val contactNameLiveData: LiveData<OneAppEditTextDisplayModel> = mutableContactNameLiveData

    private val mutableContactPhoneLiveData = MutableLiveData(OneAppEditTextDisplayModel(
        inputType = OneAppButtonType.DISPLAY,
        title = getAppString("v4_al_resi_laundry_order_history_details_phone_title"),
        inputValue = ""
    ))
    val contactPhoneLiveData: LiveData<OneAppEditTextDisplayModel> = mutableContactPhoneLiveData

    private val mutableEmailLiveData = MutableLiveData(OneAppEditTextDisplayModel(
        inputType = OneAppButtonType.DISPLAY,
        title = getAppString("v4_al_resi_laundry_order_history_details_email_title"),
        inputValue = ""
    ))
    val emailLiveData: LiveData<OneAppEditTextDisplayModel> = mutableEmailLiveData

    private val mutableAddressLiveData = MutableLiveData(OneAppEditTextDisplayModel(
        inputType = OneAppButtonType.DISPLAY,
        title = getAppString("v4_al_resi_laundry_order_history_details_address_title"),
        inputValue = ""
    ))
    val addressLiveData: LiveData<OneAppEditTextDisplayModel> = mutableAddressLiveData

    /**
     * The value is fixed cash text and is never replaced by the fetch, unlike the other fields.
     */
    private val mutablePaymentMethodLiveData = MutableLiveData(OneAppEditTextDisplayModel(
        inputType = OneAppButtonType.DISPLAY,
        title = getAppString("v4_al_resi_laundry_order_history_details_payment_method_title"),
        inputValue = getAppString("v4_al_resi_laundry_order_history_details_payment_method_cash")
    ))
    val paymentMethodLiveData: LiveData<OneAppEditTextDisplayModel> = mutablePaymentMethodLiveData

    /**
     * Title and ENABLE status are set here, and this class never changes them.
     */
    private val mutableBtnLiveData = MutableLiveData(OneAppButtonDisplayModel(
        title = getAppString("v4_al_resi_laundry_order_history_details_contact_us_btn"),
        status = OneAppButtonStatus.ENABLE
    ))
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = mutableBtnLiveData

    /**
     * Each call starts a new subscription and adds it to the disposables; calls are not
     * deduplicated, so repeated calls can overlap and the last to finish wins.
     */
    fun getApiOrderHistoryDetail(estateId: String) {
        usecase.getLaundryOrderDetail(estateId, bundle.orderId)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // Runs when the subscription starts, before the use case result arrives.
                loadingLiveData.value = true
            }
            .doFinally {
                loadingLiveData.value = false
            }
            .subscribe({
                // The first lambda handles success; the full item is published before the
                // individual fields.
                mutableOrderHistoryDetailLiveData.value = it
                    // fill values
                    mutableCollectionDateLiveData.value = mutableCollectionDateLiveData.value?.copy(
                        inputValue = it.displayCollectionDate,
                    )
                    // copy keeps the existing title and inputType and replaces only inputValue; if
                    // a field's value were null, ?.copy would set it to null.
                    mutableCollectionTimeLiveData.value = mutableCollectionTimeLiveData.value?.copy(
                        inputValue = it.collectionTime,
                    )
                    mutableContactNameLiveData.value = mutableContactNameLiveData.value?.copy(
                        inputValue = it.contactName,
                    )
                    mutableContactPhoneLiveData.value = mutableContactPhoneLiveData.value?.copy(
                        inputValue = it.contactPhone,
                    )
                    mutableEmailLiveData.value = mutableEmailLiveData.value?.copy(
                        inputValue = it.email,
                    )
                    // Address is the last field filled; payment method and the button are left as
                    // they were.
                    mutableAddressLiveData.value = mutableAddressLiveData.value?.copy(
                        inputValue = it.address,
                    )


            }) {
                // The second lambda handles failure; success-side fields keep their previous
                // values.
                val errorModel = ALErrorHandler().extraError(it)
                errorLiveData.value = Result.OnError(errorModel)
                // The error result is stored before the flag is raised, so an observer reacting to
                // the flag can already read errorLiveData.
                isErrorLiveData.value = true
            }.addToDisposable()
    }
}
