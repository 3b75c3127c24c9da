/*
 * Runs the SMS one-time-code step of buyer verification. It first asks the use case to send a code
 * to the bundled mobile number, then submits the entered code together with the bundled name and
 * passcode. Both calls share the base schedulers and set loadingLiveData to true on subscribe and
 * false when the call finishes. Results reach the screen through separate LiveData streams. A
 * failed check returning HTTP 417 is routed by its custom error code.
 */
package com.valmera.projectsea.buyer.al.verification.sms.viewmodel

import android.app.Application

import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALBuyerSmsPinRequest
import com.valmera.projectsea.api.api.al.request.ALBuyerSubmitPassCodeRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.buyer.al.verification.sms.ALBuyerSMSBundle
import com.valmera.projectsea.buyer.al.verification.sms.error.ALBuyerSMSError
import com.valmera.projectsea.buyer.al.verification.success.ALBuyerVerificationSuccessBundle
import com.valmera.projectsea.buyer.al.verification.usecase.ALBuyerVerificationUseCase

import retrofit2.HttpException

class ALBuyerVerificationSMSViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALBuyerSMSBundle,
    private val useCase: ALBuyerVerificationUseCase
) : BaseViewModel(application, schedulerProvider) {

    val loadingLiveData = MutableLiveData<Boolean>()
    val verifiedSMSLiveData = MutableLiveData<ALBuyerVerificationSuccessBundle>()
    val onRequestSMSCodeLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val customDialogErrorLiveData = MutableLiveData<String>()
    val showErrorMsg = MutableLiveData<Pair<String, String>>()

    var isExceededMaximumAttemptsLimit = false

    fun requestSMSCode() {
        // Each new request clears the attempts flag and replaces the inline message with an empty
        // code/message pair, so an earlier wrong-code message no longer shows.
        isExceededMaximumAttemptsLimit = false
        showErrorMsg.value = Pair("", "")

        useCase.sendBuyerSMSPin(ALBuyerSmsPinRequest(bundle.mobile))
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({ response ->
                if (response.rscode == "0") {
                    // Only an rscode of "0" posts here; any other code completes without updating
                    // a result stream.
                    onRequestSMSCodeLiveData.value = true
                }
            }, { throwable ->
                val error = ALErrorHandler().extraError(throwable)
                // Failures are converted by ALErrorHandler into an Error and wrapped in
                // Result.OnError for the screen.
                errorLiveData.value = Result.OnError(error)
            })
    }

    /**
     * On success the use case's returned success bundle is posted to verifiedSMSLiveData
     * unchanged.
     */
    fun verifySMSCode(smsOTP: String) {
        useCase.submitBuyerPassCode(ALBuyerSubmitPassCodeRequest(bundle.name, bundle.passcode, bundle.mobile, smsOTP))
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({ verifiedPurchaseBundle ->
                verifiedSMSLiveData.value = verifiedPurchaseBundle
            }, { throwable ->
                val error = ALErrorHandler().extraError(throwable)
                // HTTP 417 carries a custom error code describing why the OTP check failed
                if (throwable is HttpException && throwable.code() == 417) {
                    // For a 417, the custom code picks the channel: a wrong PIN stays inline, a
                    // verification failure becomes a general system error, and any other code
                    // passes the handler's error through as is.
                    when ((error.type as ErrorType.Custom).code) {
                        ALBuyerSMSError.SMS_PIN_WRONG.errorCode -> {
                            // The pair holds the error code first and the localized invalid-code
                            // message second.
                            showErrorMsg.value = Pair(ALBuyerSMSError.SMS_PIN_WRONG.errorCode,
                                getAppString("v4_al_buyer_verify_otp_invalid_code_error_msg"))
                        }
                        ALBuyerSMSError.BUYER_VERIFY_FAIL.errorCode -> {
                            errorLiveData.value = Result.OnError(Error.getGeneralSystemError(getAppString("v4_al_buyer_verify_otp_verify_fail_error_msg")))
                        }
                        else -> errorLiveData.value = Result.OnError(error)
                    }
                } else errorLiveData.value = Result.OnError(error)
            })
    }
}
