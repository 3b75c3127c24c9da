/*
 * Requests an SMS one-time code for two login backends, K11 and AL, and reports each outcome
 * through LiveData for the screen to observe. requestSMSCode picks the path from the auth item's
 * type. For K11 it first gets a server timestamp in a coroutine and then runs an RxJava request.
 * For AL it either routes on an incoming error code or calls requestALSmsCode. A successful AL
 * request stores a bundle holding the returned pinId, which getALSMSBundle hands out afterwards.
 * The loading flag is turned on and off around each request, and failures go to errorLiveData or
 * to requestSmsExceedMaxLiveData.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.handler.OneLoginALOTPErrorHandler
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginRequestOTPALUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginRequestSMSCodeK11UseCase
import com.valmera.projectsea.one_login.model.OneLoginLoginAuthItem
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.model.al.OneLoginLoginALError
import com.valmera.projectsea.one_login.model.k11.OneLoginK11RequestSMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginK11SMSError
import kotlinx.coroutines.launch
import retrofit2.HttpException
import timber.log.Timber
import java.net.HttpURLConnection

class OneLoginBeforeSMSVerifyViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val requestSMSCodeUseCase: OneLoginRequestSMSCodeK11UseCase,
    private val requestSNSCodeALUseCase: OneLoginRequestOTPALUseCase,
    private val serverTimeUseCase: ServerTimeUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Created on first access through its getter, so the success handler and observers share one
     * instance.
     */
    private val onRequestSmsCodeLazy = lazy { SingleLiveData<OneLoginK11RequestSMSItem>() }

    private val onRequestSmsAlCodeLazy = lazy { SingleLiveData<Unit>() }

    /**
     * Carries AL navigation events that replace the SMS request, currently only the hotline
     * dialog.
     */
    val alBeforeSMSRouteLiveData = SingleLiveData<OneLoginBeforeSMSVerifyALRoute>()

    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val showErrorMsg = MutableLiveData<Pair<String, String>>()
    /**
     * Daily-limit failures go here instead of errorLiveData so the screen can handle them apart
     * from ordinary errors.
     */
    val requestSmsExceedMaxLiveData = MutableLiveData<Result<Unit>>()

    // AL
    private var smsBundle: OneLoginALSMSBundle? = null

    /**
     * Uses postValue, so the error reaches observers on the main thread later rather than being
     * set at once.
     */
    private fun postError(error: Error) {
        errorLiveData.postValue(Result.OnError(error))
    }

    /**
     * Until an AL request succeeds, this returns a phone-type placeholder with both flags false
     * and pinId 0, the same pinId the success handler treats as failure.
     */
    fun getALSMSBundle(): OneLoginALSMSBundle {
        return smsBundle
            ?: OneLoginALSMSBundle(
                OneLoginALLoginAuthInfo(
                    OneLoginALLoginType.PHONE,
                    false,
                    false
                ),
                0
            )
    }

    fun getOnRequestSMSALCodeLiveData(): SingleLiveData<Unit> = onRequestSmsAlCodeLazy.value

    fun getOnRequestSMSCodeLiveData(): SingleLiveData<OneLoginK11RequestSMSItem> = onRequestSmsCodeLazy.value

    fun requestALSmsCode(loginAuth: OneLoginALLoginAuthInfo) {
        // Takes phone, country code and login type from loginAuth, and loading is shown from
        // subscription until success or failure.
        requestSNSCodeALUseCase.execute(null, loginAuth.phone, loginAuth.countryCode, true, loginAuth.loginType)
            .compose(applySingleSchedulers())
            .doOnSubscribe { loadingLiveData.value = true }
            .doFinally { loadingLiveData.value = false }
            .subscribe({ pinId ->
                if (pinId == 0) {
                    // A pinId of 0 counts as failure, and no bundle is stored in that case.
                    errorLiveData.value =
                        Result.OnError(Error.getGeneralSystemError())
                } else {
                    // The bundle is stored before the event fires, so an observer calling
                    // getALSMSBundle already sees the new pinId.
                    smsBundle = OneLoginALSMSBundle(loginAuth, pinId)
                    getOnRequestSMSALCodeLiveData().value = Unit
                }
            }, {
                Timber.e(it)
                if (it is HttpException) {
                    // The handler is built from the current bundle, which holds the previous
                    // successful request's data or the placeholder if none.
                    val errorHandler = OneLoginALOTPErrorHandler(getALSMSBundle())
                    val handledError = errorHandler.extraError(it)
                    // A 400 response always yields the invalid-phone message, whatever the handler
                    // extracted.
                    if (it.code() == HttpURLConnection.HTTP_BAD_REQUEST) {
                        postError(Error.getGeneralSystemError("v4_al_login_gen_phoneInvalid_error"))
                    } else {
                        if (handledError.type is ErrorType.Custom) {
                            val customErrorType = handledError.type as ErrorType.Custom
                            // Custom code "1002" with isResetPassword false goes to the
                            // daily-limit channel; the same code during a password reset is posted
                            // as an ordinary error.
                            if (customErrorType.code == "1002" && !loginAuth.isResetPassword) {
                                requestSmsExceedMaxLiveData.postValue(Result.OnError(handledError))
                            } else {
                                postError(handledError)
                            }
                        } else {
                            postError(handledError)
                        }
                    }
                } else {
                    // Failures that are not HTTP errors, such as I/O failures, are mapped by
                    // ALErrorHandler instead.
                    postError(ALErrorHandler().extraError(it))
                }
            })
    }

    fun requestSMSCode(authItem: OneLoginLoginAuthItem, errorMsg: String? = null) {
        // An auth item that is neither K11 nor AL does nothing.
        if (authItem is OneLoginLoginAuthItem.K11) {
            val loginAuth = authItem.loginAuth
            viewModelScope.launch {
                // The server timestamp is fetched before the request is built and passed as its
                // last argument.
                val serverTimestamp = serverTimeUseCase.getServerTimestamp()
                requestSMSCodeUseCase.callRequestSMSAPI(
                    loginAuth.countryCode,
                    loginAuth.phone,
                    loginAuth.vipAccountNo,
                    serverTimestamp
                ).compose(applySingleSchedulers())
                    .doOnSubscribe { loadingLiveData.value = true }
                    .doFinally { loadingLiveData.value = false }
                    .subscribe({
                        getOnRequestSMSCodeLiveData().value = it
                    }, {
                        Timber.e(it)
                        val handledError = BasicErrorHandler().extraError(it)
                        when (val customErrorType = handledError.type) {
                            is ErrorType.Custom -> {
                                // The daily-limit code goes to the exceed channel only for HK
                                // members, and other members get a normal error.
                                if (customErrorType.code == OneLoginK11SMSError.EXCEED_SMS_REQUEST_DAILY_LIMIT.errorCode && loginAuth.isHKMember) {
                                    requestSmsExceedMaxLiveData.postValue(Result.OnError(handledError))
                                } else {
                                    postError(handledError)
                                }
                            }
                            else -> {
                                postError(handledError)
                            }
                        }
                    })
            }
        } else if (authItem is OneLoginLoginAuthItem.AL) {
            val loginAuth = authItem.loginAuth
            // A null or empty errorMsg means a plain AL code request with no earlier error to
            // handle.
            if (errorMsg.isNullOrEmpty()) {
                requestALSmsCode(loginAuth)
            } else {
                if (errorMsg == OneLoginLoginALError.NOT_UNIQUE_EMAIL.errorCode) {
                    // A non-unique email opens the hotline dialog and sends no SMS.
                    alBeforeSMSRouteLiveData.value = OneLoginBeforeSMSVerifyALRoute.DIALOG_HOT_LINE
                } else if (errorMsg == OneLoginLoginALError.VERIFY_ACCOUNT_AND_SETUP_PASSWORD.errorCode) {
                    // Both verify-account codes lead to a normal AL code request.
                    requestALSmsCode(loginAuth)
                } else if (errorMsg == OneLoginLoginALError.VERIFY_ACCOUNT.errorCode) {
                    requestALSmsCode(loginAuth)
                } else if (errorMsg == OneLoginLoginALError.INACTIVE_MEMBER.errorCode) {
                    // An inactive member gets the default error with the inactive-member message.
                    postError(Error.getDefaultError().copy(message = getAppString("v5_al_api_error_inactive_error_msg")))
                } else {
                    // Any unrecognised error code is reported as a general system error.
                    postError(Error.getGeneralSystemError())
                }
            }
        }
    }
}
