/*
 * Runs an OTP step: `requestOTP` asks for a code through one use case, and `validateCitiPointOTP`
 * checks the entered code through another. Both run as Rx Singles and set `loadingLiveData` to
 * true on subscribe and to false when finished. A success with a non-empty transaction id
 * publishes that id and fires a one-shot success event, while an empty id shows the general system
 * error. An API failure may still carry a fresh transaction id, which is published before its
 * message; any other failure is mapped by `BasicErrorHandler`.
 */
package com.valmera.projectsea.kdp_pointconversion_citi.step.otp.viewmodel

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.kdp.request.KDPCitiPointValidateOTPRequest
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointRequestOTPResponse
import com.valmera.projectsea.api.api.kdp.response.KDPCitiPointValidateOTPResponse
import com.valmera.projectsea.api.api.oneApp.error.RestfulApiResponseException
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.SingleUnitLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.kdp_pointconversion_citi.common.usecase.CitiPointKDPUseCase
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.CitiPointOTPKDPBundle
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.SMSError
import com.valmera.projectsea.kdp_pointconversion_citi.step.otp.usecase.CitiPointOTPKDPUseCase

class CitiPointOTPKDPViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: CitiPointOTPKDPBundle,
    private val citiPointKDPUseCase: CitiPointKDPUseCase,
    private val citiPointOTPKDPUseCase: CitiPointOTPKDPUseCase
) : BaseViewModel(application, schedulerProvider) {

    val errorLiveData = SingleLiveData<Result<Unit>>()
    val loadingLiveData = MutableLiveData<Boolean>()
    val updateTransactionIdLiveData = MutableLiveData<String>()
    val requestOTPSuccess = SingleLiveData<Boolean>()
    val validateOTPSuccess = SingleLiveData<Boolean>()
    val customDialogErrorLiveData = MutableLiveData<String>()

    /**
     * Set to true only when validation fails with the maximum-tried code. Both calls clear it
     * first, so it always reflects the latest call.
     */
    var isExceededMaximumAttemptsLimit : Boolean = false
    /**
     * `requestOTP` clears this before each request, but `validateCitiPointOTP` does not, so an old
     * message stays until it is overwritten.
     */
    val showErrorMsg = MutableLiveData<String>("")

    /**
     * Fired only in the maximum-tried branch of validation.
     */
    val resetTimerEvent = SingleUnitLiveData()

    fun requestOTP() {
        isExceededMaximumAttemptsLimit = false
        showErrorMsg.value = ""
        // The same `bundle.otpRequest` is sent on every call, so a resend repeats the first
        // request exactly.
        citiPointKDPUseCase.requestCitiPointOTP(bundle.otpRequest)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                // The safe-call chain makes a null `data`, a null id or `""` all take the else
                // branch. For example, a response with `data = null` shows the general system
                // error.
                if (!it.data?.transactionId.isNullOrEmpty()) {
                    updateTransactionIdLiveData.value = it.data?.transactionId ?: ""
                    requestOTPSuccess.value = true
                } else {
                    showErrorMsg.value = Error.getGeneralSystemError().message
                }
            }, {
                it.printStackTrace()
                // The payload is cast with `as?`, so a payload of another type gives null and the
                // stored transaction id stays unchanged.
                if (it is RestfulApiResponseException) {
                    // The error payload may still carry a new transaction id
                    val newTransactionId =
                        (it.data as? KDPCitiPointRequestOTPResponse)?.data?.transactionId
                    if (!newTransactionId.isNullOrEmpty()) {
                        updateTransactionIdLiveData.value = newTransactionId
                    }

                    // A null `errorMessage` blanks the shown message instead of leaving the old
                    // one.
                    showErrorMsg.value = it.errorMessage ?: ""
                } else {
                    showErrorMsg.value = BasicErrorHandler().extraError(it).message
                }
            })
    }

    /**
     * The transaction id comes from the caller rather than from the bundle, so the view must pass
     * the id that was last published.
     */
    fun validateCitiPointOTP(transactionId: String, otp: String) {
        isExceededMaximumAttemptsLimit = false
        citiPointOTPKDPUseCase.validateCitiPointOTP(transactionId, KDPCitiPointValidateOTPRequest(otp))
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({
                if (!it.data?.transactionId.isNullOrEmpty()) {
                    updateTransactionIdLiveData.value = it.data?.transactionId ?: ""
                    validateOTPSuccess.value = true
                } else {
                    showErrorMsg.value = Error.getGeneralSystemError().message
                }
            }, {
                it.printStackTrace()
                if (it is RestfulApiResponseException) {
                    // The error payload may still carry a new transaction id
                    val newTransactionId =
                        (it.data as? KDPCitiPointValidateOTPResponse)?.data?.transactionId
                    if (!newTransactionId.isNullOrEmpty()) {
                        updateTransactionIdLiveData.value = newTransactionId
                    }
                    // Each API error code lands in exactly one branch: a dialog, an inline message
                    // with a timer reset, or an inline message alone.
                    when (it.errorCode) {
                        // Blocked and invalid-status errors go to the dialog instead of
                        // `showErrorMsg`, and the attempts flag stays false from the reset at the
                        // start.
                        SMSError.OTP_VALIDATION_ERROR_BLOCKED.errorCode,
                        SMSError.INVALID_STATUS.errorCode -> {
                            customDialogErrorLiveData.value = it.errorMessage ?: ""
                        }
                        // This is the only path that sets the attempts flag to true and asks the
                        // view to reset its timer.
                        SMSError.OTP_VALIDATION_ERROR_MAXIMUM_TRIED.errorCode -> {
                            isExceededMaximumAttemptsLimit = true
                            showErrorMsg.value = it.errorMessage ?: ""
                            resetTimerEvent.call()
                        }
                        else -> {
                            isExceededMaximumAttemptsLimit = false
                            showErrorMsg.value = it.errorMessage ?: ""
                        }
                    }
                } else {
                    // Non-API failures such as network errors never touch the transaction id or
                    // the dialog.
                    showErrorMsg.value = BasicErrorHandler().extraError(it).message
                }
            })
    }

}
