/*
 * Drives the fingerprint placement screen. addFingerPrint registers the fingerprint named in the
 * bundle against the bundle's lock and stores the returned index as a string, and both delete
 * methods later parse that string back to an Int to remove the registration. Results reach the
 * view only through LiveData: a loading flag, a failed flag and a success event.
 * updateLoadingState(true) clears the failed flag, while both notify methods end loading. Every
 * backend call passes the bundle's token and the lock id converted to a string.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALAddFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALDeleteFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateDeviceMacAddressRequest
import com.valmera.projectsea.api.api.oneApp.response.ALBaseResponse
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.general.usecase.ALUpdateDeviceMacAddressUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase.ALEditFingerPrintNameUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.ALFingerPrintPlaceBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.scanfingerprint.placefingerprint.usecase.ALFingerPrintPlaceUseCase

import io.reactivex.rxjava3.functions.Consumer

class ALFingerPrintPlaceViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALFingerPrintPlaceBundle,
    val alUpdateDeviceMacAddressUseCase: ALUpdateDeviceMacAddressUseCase,
    val alFingerPrintPlaceUseCase: ALFingerPrintPlaceUseCase,
    val alEditFingerPrintNameUseCase: ALEditFingerPrintNameUseCase
) : BaseViewModel(app, schedulerProvider) {

    private val isLoading = MutableLiveData(false)
    private val isFailed = MutableLiveData(false)
    private val onSuccess = SingleLiveData<Unit>()
    /**
     * Holds the backend index as text; an empty string means there is no index to delete.
     */
    private val index = MutableLiveData("")
    /**
     * Starts with the retry label and ENABLE status, and no method in this class changes it
     * afterwards.
     */
    private val buttonLiveData =
        MutableLiveData(
            OneAppButtonDisplayModel(
                getAppString("v4_gen_key_artislock_fingerprints_create_failed_retry_btn"),
                OneAppButtonStatus.ENABLE
            )
        )

    fun getIndexFromALBE(): LiveData<String> = index

    // Registers the fingerprint on the backend and keeps the returned index (empty on error)
    fun addFingerPrint() {
        alFingerPrintPlaceUseCase(bundle.token, bundle.lockId.toString(), ALAddFingerPrintRequest( bundle.fingerPrintName))
            .compose(applySingleSchedulers())
            .subscribe({
                this.index.value = it.index
            }, {
                // Resetting to an empty string on error makes toIntOrNull return null, so a later
                // delete is skipped instead of sending an old index.
                this.index.value = ""
            })
    }

    fun deleteFingerPrintAndNotifyFailEvent() {
        // An index such as "3" becomes 3 and is deleted; an empty, null or non-numeric value skips
        // the request and goes straight to the fail event.
        this.index.value?.toIntOrNull()?.let {
            alEditFingerPrintNameUseCase.deleteFingerPrint(
                bundle.token, bundle.lockId.toString(), ALDeleteFingerPrintRequest(it)
            )
                .compose(applySingleSchedulers())
                .doFinally {
                    // doFinally runs after success or error, so loading is cleared on both paths.
                    isLoading.value = false
                }
                .subscribe({
                    // The fail event is sent on both outcomes, so the view never learns whether
                    // the delete itself worked.
                    this.notifyFingerPrintFailEvent()
                },{
                    this.notifyFingerPrintFailEvent()
                })
        } ?: kotlin.run {
            this.notifyFingerPrintFailEvent()
        }
    }

    fun deleteFingerPrintOnly() {
        // Uses the same parsing as above but sends no event, and with no usable index nothing
        // happens at all.
        this.index.value?.toIntOrNull()?.let {
            alEditFingerPrintNameUseCase.deleteFingerPrint(
                bundle.token, bundle.lockId.toString(), ALDeleteFingerPrintRequest(it)
            )
                .compose(applySingleSchedulers())
                .doFinally {
                    isLoading.value = false
                }
                .subscribe({}, {})
        }
    }

    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = buttonLiveData

    val loadingLiveData: LiveData<Boolean> = isLoading

    val onFingerPrintFailedEvent: LiveData<Boolean> = isFailed

    val onFingerPrintSuccessEvent: LiveData<Unit> = onSuccess

    /**
     * The failed flag set here stays true until updateLoadingState(true) clears it.
     */
    fun notifyFingerPrintFailEvent() {
        this.updateLoadingState(false)
        this.isFailed.value = true
    }

    fun notifyFingerPrintSuccessEvent() {
        this.updateLoadingState(false)
        this.onSuccess.value = Unit
    }

    /**
     * Sends the MAC address to the backend without telling the caller the outcome: the response is
     * discarded and errors are only printed.
     */
    fun updateDeviceAddress(mac: String) {
        this.alUpdateDeviceMacAddressUseCase(
            bundle.token, bundle.lockId.toString(), ALUpdateDeviceMacAddressRequest(mac)
        )
            .compose(applySingleSchedulers())
            .subscribe(IgnoreResponseConsumer, PrintErrorConsumer)
    }

    fun updateLoadingState(isLoading: Boolean) {
        this.isLoading.value = isLoading
        // Only starting a load clears the failed flag; stopping a load leaves it unchanged.
        if (isLoading) {
            this.isFailed.value = false
        }
    }

    /**
     * As objects, these consumers are single shared instances reused by every updateDeviceAddress
     * call.
     */
    private object IgnoreResponseConsumer : Consumer<ALBaseResponse> {
        override fun accept(t: ALBaseResponse) {
        }
    }

    private object PrintErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable) {
            t.printStackTrace()
        }
    }
}
