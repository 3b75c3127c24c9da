/*
 * Runs an SMS one-time-code screen. It requests a code, keeps a resend countdown, and sends the
 * entered code down one of three paths chosen by verifyOTPCode. Each server call is an Rx Single
 * passed through applySingleSchedulers. It sets loading while in flight and is added to
 * compositeDisposable, and its results reach the view only through the LiveData fields. The bundle
 * is shared state: requestOTPCode writes the server's pinId into it and verifyOtp reads it back,
 * so a code must be requested before verifyOtp can succeed. Both login paths store the member id
 * and api key, and fetchMemberInfo then ends the flow through onLoginSuccess.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALOneLogin1FAOTPLoginRequest
import com.valmera.projectsea.api.api.al.request.ALOneLoginOTPLoginRequest
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.getALError
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.handler.OneLoginALOTPErrorHandler
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginPostVerifyOTPALUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginRequestOTPALUseCase
import com.valmera.projectsea.one_login.model.al.OneLoginLoginALError

import retrofit2.HttpException

import timber.log.Timber

class OneLoginSMSVerifyALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginALSMSBundle,
    private val errorHandler: ALErrorHandler,
    private val alOTPErrorHandlerOneLogin: OneLoginALOTPErrorHandler,
    private val oneLoginPostVerifyOTPALUseCase: OneLoginPostVerifyOTPALUseCase,
    private val oneLoginRequestOTPALUseCase: OneLoginRequestOTPALUseCase,
    private val oneLoginGetALMemberInfoUseCase: OneLoginGetALMemberInfoUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Reset to false on every requestOTPCode and set to true only when one-factor login fails with
     * HTTP 400 and code "1003".
     */
    var isExceededMaximumAttemptsLimit: Boolean = false
    /**
     * Set to true only on an HTTP 417 from requestOTPCode; nothing in this class resets it.
     */
    var isBackToPreviousPage: Boolean = false
    /**
     * Absolute wall-clock time in milliseconds at which the countdown ends; null means it has not
     * started or was cleared.
     */
    private var countDownTarget: Long? = null
    /**
     * Once set it stays true, so the first countdown read after clearCountDownTarget reports 0
     * even though it starts a new target.
     */
    private var countDownCleared: Boolean = false

    private val verifyOTPSuccessEvent: SingleLiveData<String> = SingleLiveData()
    val onVerifyOTPSuccessLiveData: LiveData<String> = verifyOTPSuccessEvent

    private val requestSmsCodeEvent: SingleLiveData<Int> = SingleLiveData()
    val onRequestSMSCodeLiveData: LiveData<Int> = requestSmsCodeEvent

    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val requestSmsExceedMaxLiveData: SingleLiveData<Result<Unit>> = SingleLiveData()
    val onLoginSuccess: SingleLiveData<Pair<ALUser?, KDPUser?>> = SingleLiveData()
    val onReAuthSuccess: SingleLiveData<Boolean> = SingleLiveData()

    val showErrorMsg: MutableLiveData<Pair<String, String>> = MutableLiveData()
    val loading: MutableLiveData<Boolean> = MutableLiveData()


    /**
     * Lazily starts the timer on the first call and returns seconds left, rounded up. Example:
     * with defaultSeconds 60 and a read 1,500 ms later, ceil(58.5) gives 59. Past the target the
     * result is clamped to 0.
     */
    fun getRemainingCountDownSeconds(defaultSeconds: Long): Long {
        val now = System.currentTimeMillis()
        val target = countDownTarget ?: run {
            countDownTarget = now + defaultSeconds * 1000
            // This return leaves the whole function, because run is inline, so the ceil
            // computation below is skipped on the starting call.
            return if (countDownCleared) 0 else defaultSeconds
        }
        val remaining = Math.ceil((target - now) / 1000.0).toLong()
        return remaining.coerceAtLeast(0)
    }

    fun restartCountDown(defaultSeconds: Long) {
        // Replaces any existing target, so the next read counts down from the full defaultSeconds
        // again.
        countDownTarget = System.currentTimeMillis() + defaultSeconds * 1000
    }

    fun clearCountDownTarget() {
        // After this the next getRemainingCountDownSeconds creates a fresh target but still
        // returns 0 because of the flag set below.
        countDownTarget = null
        countDownCleared = true
    }

    /**
     * Built on first access; the back-button lambda reads onClickIconLeftEvent only when tapped,
     * so that field being declared below does not matter.
     */
    val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            leftBtnFunc = {
                onClickIconLeftEvent.value = Unit
            },
            contentDescLeftIcon = "button_general_back"
        )
    }

    val onClickIconLeftEvent: SingleLiveData<Unit> = SingleLiveData<Unit>()

    fun requestOTPCode() {
        isExceededMaximumAttemptsLimit = false
        // An empty pair clears any inline error left from the previous attempt.
        showErrorMsg.value = Pair("", "")
        val disposable = oneLoginRequestOTPALUseCase.execute(
            email = bundle.oneLoginAlLoginAuthInfo.email,
            mobile = bundle.oneLoginAlLoginAuthInfo.phone,
            countryCode = bundle.oneLoginAlLoginAuthInfo.countryCode,
            isAccountExist = bundle.oneLoginAlLoginAuthInfo.isAccountExist,
            type = bundle.oneLoginAlLoginAuthInfo.loginType
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loading.value = true
            }
            .doFinally {
                loading.value = false
            }
            .subscribe({
                // A pin id of 0 is treated as a failed request; only a non-zero id is stored and
                // emitted.
                if (it == 0) {
                    errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                } else {
                    // Stored in the bundle because verifyOtp sends bundle.pinId, not a
                    // caller-supplied id.
                    bundle.pinId = it
                    requestSmsCodeEvent.value = it
                }
            }, { error ->
                Timber.e(error)
                when (error) {
                    is HttpException -> {
                        val errorException = alOTPErrorHandlerOneLogin.extraError(error)
                        // On HTTP 417 the screen is flagged to go back. Code "1002" goes to
                        // requestSmsExceedMaxLiveData, but only outside the reset-password flow;
                        // every other 417 goes to errorLiveData.
                        if (error.code() == 417) {
                            isBackToPreviousPage = true
                            if (errorException.type is ErrorType.Custom && errorException.type.code == "1002" && !bundle.oneLoginAlLoginAuthInfo.isResetPassword) {
                                requestSmsExceedMaxLiveData.value = Result.OnError(errorException)
                            } else {
                                errorLiveData.value = Result.OnError(errorException)
                            }
                        } else {
                            errorLiveData.value = Result.OnError(errorException)
                        }
                    }
                    else -> {
                        // Non-HTTP failures, such as network errors, go through the injected
                        // generic handler instead of the OTP-specific one.
                        errorLiveData.value = Result.OnError(errorHandler.extraError(error))
                    }
                }

            })
        // Tracked in the base class's compositeDisposable with every other subscription here.
        compositeDisposable.add(disposable)
    }

    /**
     * Used for reset-password and account verification. Any failure, whatever its cause, shows the
     * same invalid-code message with an empty code in the first slot.
     */
    fun verifyOtp(otpCode: String) {
        val disposable = oneLoginPostVerifyOTPALUseCase.execute(
            bundle.pinId, otpCode,
            bundle.oneLoginAlLoginAuthInfo.isAccountExist,
            bundle.oneLoginAlLoginAuthInfo.loginType
        ).compose(applySingleSchedulers()).doOnSubscribe {
            loading.value = true
        }
            .doFinally {
                loading.value = false
            }
            .subscribe({
                // The string the use case emits is passed to the view unchanged.
                verifyOTPSuccessEvent.value = it
            }, {
                showErrorMsg.value =
                    Pair("", getAppString("v4_al_login_gen_invalidOtp_error"))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Success needs both a non-null id and a non-empty apiKey; missing either shows the default
     * error.
     */
    private fun loginWithOneFactorOtp(phone: String, countryCode: String, pinId: Int, otpCode: String) {
        val request = ALOneLogin1FAOTPLoginRequest(phone, countryCode, pinId, otpCode)
        val disposable = oneLoginRequestOTPALUseCase.oneFAOtpLogin(request)
            .compose(applySingleSchedulers()).doOnSubscribe {
                loading.value = true
            }
            .doFinally {
                loading.value = false
            }
            .subscribe({
                if (it.id == null || it.apiKey.isNullOrEmpty()) {
                    errorLiveData.value = Result.OnError(Error.defaultError)
                } else {
                    Timber.d("id: ${it.id}")
                    // In the re-auth flow credentials are not stored and member info is not
                    // fetched; only onReAuthSuccess fires.
                    if (bundle.oneLoginAlLoginAuthInfo.isReAuthFlow) {
                        onReAuthSuccess.value = true
                    } else {
                        ALUserManager.setMemberIdAndApiKey(it.id, it.apiKey)
                        fetchMemberInfo()
                    }
                }
            }, { error ->
                if (error is HttpException && error.code() == 400) {
                    val errorResponse = error.getALError()
                    if (errorResponse?.code == "1003") {
                        isExceededMaximumAttemptsLimit = true
                    }
                    if (errorResponse?.code == "1002") {
                        errorLiveData.value = Result.OnError(
                            Error(
                                ErrorType.Custom(errorResponse.code ?: ""),
                                getAppString("v4_al_login_gen_tooManyOtpAttempt_error"),
                                error,
                                error.code()
                            )
                        )
                    } else {
                        showErrorMsg.value = Pair(
                            errorResponse?.code ?: "", when (errorResponse?.code) {
                                "1003" -> getAppString("v4_al_login_gen_otpMaxAttemptExceeded_error")
                                "1001" -> getAppString("v4_al_login_gen_otpExpired_error")
                                "1000" -> getAppString("v4_al_login_gen_incorrectOtp_error")
                                else -> errorResponse?.message ?: ""
                            }
                        )
                    }
                } else {
                    // All other failures become a general error built by a new ALErrorHandler.
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(error))
                }
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Same success handling as loginWithOneFactorOtp, but with no re-auth branch and with every
     * failure sent to errorLiveData.
     */
    private fun loginWithOtp(phone: String, countryCode: String, pinId: Int, otpCode: String) {
        val request = ALOneLoginOTPLoginRequest(phone, countryCode, pinId, otpCode)
        val disposable = oneLoginRequestOTPALUseCase.otpLogin(request)
            .compose(applySingleSchedulers()).doOnSubscribe {
                loading.value = true
            }
            .doFinally {
                loading.value = false
            }
            .subscribe({
                if (it.id == null || it.apiKey.isNullOrEmpty()) {
                    errorLiveData.value = Result.OnError(Error.defaultError)
                } else {
                    Timber.d("id: ${it.id}")
                    ALUserManager.setMemberIdAndApiKey(it.id, it.apiKey)
                    fetchMemberInfo()
                }
            }, { error ->
                //show system error
                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(error))
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Runs after credentials are stored. Success hands the member to ALUserManager and emits it;
     * failure still emits onLoginSuccess as (null, null), so observers must check for null.
     */
    private fun fetchMemberInfo() {
        val disposable = oneLoginGetALMemberInfoUseCase.execute()
            .compose(applySingleSchedulers())
            .doOnSubscribe { loading.postValue(true) }
            .doFinally { loading.value = false }
            .subscribe({
                ALUserManager.loginSuccess(it)
                onLoginSuccess.value = Pair(it, null)
            }, {
                Timber.e(it)
                onLoginSuccess.value = (null to null)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Picks the path from errorMsg and the bundle. With an empty errorMsg, a reset-password flow
     * calls verifyOtp and any other flow calls loginWithOneFactorOtp. The account-setup code calls
     * loginWithOtp and the verify-account code calls verifyOtp. The pinId argument reaches only
     * the two login paths.
     */
    fun verifyOTPCode(countryCode: String, phone: String, otp: String, pinId: Int, errorMsg: String? = null) {
        if (errorMsg.isNullOrEmpty()) {
            if (bundle.oneLoginAlLoginAuthInfo.isResetPassword) {
                verifyOtp(otp)
            } else {
                loginWithOneFactorOtp(phone, countryCode, pinId, otp)
            }
        } else if (errorMsg == OneLoginLoginALError.VERIFY_ACCOUNT_AND_SETUP_PASSWORD.errorCode) {
            loginWithOtp(phone, countryCode, pinId, otp)
        } else if (errorMsg == OneLoginLoginALError.VERIFY_ACCOUNT.errorCode) {
            verifyOtp(otp)
        } else {
            // An errorMsg matching neither known code ends with a general system error and no
            // request.
            errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
        }
    }
}
