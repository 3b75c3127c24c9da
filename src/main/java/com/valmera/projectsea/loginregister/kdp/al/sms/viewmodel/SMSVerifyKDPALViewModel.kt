/*
 * Drives an SMS one-time-code screen for the phone number in the bundle: requestSMSCode asks for a
 * code to be sent, and verifySMSCode checks the code the user typed. Both calls run their use case
 * through the shared scheduler transformer. Each sets the loading flag on subscribe, clears it
 * when the chain ends, and adds its subscription to compositeDisposable. Success fires a one-shot
 * event, and a successful verify carries the member number. Verify failures go either to an
 * in-line message or to the general error LiveData, depending on the error code. The
 * too-many-attempts flag is set only by verify and cleared only by the next request.
 */
package com.valmera.projectsea.loginregister.kdp.al.sms.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.RequestALKDPSMSCodeUseCase
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.VerifyALKDPSMSCodeUseCase
import com.valmera.projectsea.loginregister.kdp.al.sms.KDPALSMSBundle
import timber.log.Timber

class SMSVerifyKDPALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: KDPALSMSBundle,
    private val errorHandler: ErrorHandler,
    private val requestALKDPSMSCodeUseCase: RequestALKDPSMSCodeUseCase,
    private val verifyALKDPSMSCodeUseCase: VerifyALKDPSMSCodeUseCase
) : BaseViewModel(
    app = app,
    schedulerProvider = schedulerProvider
) {

    /**
     * True while either call is in flight; doFinally resets it after both success and error.
     */
    private val mutableLoadingLiveData = MutableLiveData<Boolean>()
    val loadingLiveData: LiveData<Boolean> = mutableLoadingLiveData

    private val onRequestSMSCodeEvent = SingleLiveData<Unit?>()
    val onRequestSMSCodeLiveData: LiveData<Unit?> = onRequestSMSCodeEvent

    private val onVerifySMSSuccessEvent = SingleLiveData<String>()
    val onVerifySMSSuccessLiveData: LiveData<String> = onVerifySMSSuccessEvent

    // A0029 - too many attempts
    var isExceededMaximumAttemptsLimit = false

    /**
     * Gets every request failure, and verify failures whose type is not Custom or whose code is
     * not one of the in-line ones.
     */
    val errorLiveData = MutableLiveData<Result<Unit?>>()

    // A0010 || A0011 || A0029 - in-line errors
    val inLineError = MutableLiveData<String>()

    fun requestSMSCode() {

        // Clears the limit flag before each new request, so it reflects only verify failures since
        // the last code was asked for.
        isExceededMaximumAttemptsLimit = false

        val disposable = requestALKDPSMSCodeUseCase.invoke(
            countryCode = bundle.countryCode,
            mobile = bundle.phoneNumber
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableLoadingLiveData.value = true }
            .doFinally { mutableLoadingLiveData.value = false }
            .subscribe(
                {
                    onRequestSMSCodeEvent.value = Unit
                },
                {
                    // Send failures skip the in-line routing that verify uses.
                    errorLiveData.value = errorHandler.extraError(it).toResult()
                }
            )

        compositeDisposable.add(disposable)
    }

    fun verifySMSCode(
        smsOTP: String
    ) {
        val disposable = verifyALKDPSMSCodeUseCase.invoke(
            countryCode = bundle.countryCode,
            phoneNumber = bundle.phoneNumber,
            smsCode = smsOTP
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { mutableLoadingLiveData.value = true }
            .doFinally { mutableLoadingLiveData.value = false }
            .subscribe(
                {
                    // A null member number is sent as an empty string, so observers get a non-null
                    // value.
                    onVerifySMSSuccessEvent.value = it.kdp_member_number ?: ""
                },
                {
                    Timber.e(it)
                    val errorExtra = errorHandler.extraError(it)
                    // Only Custom errors carry a code to route on; any other type falls to the
                    // else branch and errorLiveData.
                    if (errorExtra.type is ErrorType.Custom) {
                        when (errorExtra.type.code) {
                            "A0011",
                            "A0010",
                            "A0029" -> {
                                // All three codes show the error message in-line; A0029 also sets
                                // the attempts-limit flag.
                                inLineError.value = errorExtra.message

                                when (errorExtra.type.code) {
                                    "A0029" -> isExceededMaximumAttemptsLimit = true
                                    else -> {}
                                }
                            }

                            else -> {
                                // allow to catch error even when error type is Custom error
                                errorLiveData.value = Result.OnError(error = errorExtra, data = Unit)
                            }
                        }
                    } else {
                        errorLiveData.value = Result.OnError(error = errorExtra, data = Unit)
                    }
                }
            )

        compositeDisposable.add(disposable)
    }
}
