/*
 * Runs the SMS one-time-code step of a login: it requests a code, verifies the code the user
 * enters, then logs in with the token that verification returned. Results reach the screen through
 * LiveData, and SingleLiveData carries one-shot events. Calls must come in order: smsLogId comes
 * from the bundle or the latest requestSMSCode and is sent by verifySMSCode, and login reads the
 * authToken of the item that verifySMSCode published. The resend countdown is held here as an
 * absolute end time rather than in the screen. Rx subscriptions go into compositeDisposable, and
 * requestSMSCode first fetches server time in a coroutine.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.viewmodel

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.MallCode
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase.OneLoginLoginK11WithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginRequestSMSCodeK11UseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginVerifySMSCodeUseK11Case
import com.valmera.projectsea.one_login.model.k11.OneLoginK11SMSError
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginType
import kotlinx.coroutines.launch
import timber.log.Timber

class OneLoginSMSVerifyK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private var bundle: OneLoginK11SMSBundle,
    private val errorHandler: ErrorHandler,
    private val verifySmsCodeUseCase: OneLoginVerifySMSCodeUseK11Case,
    private val requestSmsCodeUseCase: OneLoginRequestSMSCodeK11UseCase,
    private val loginWithPasswordUseCase: OneLoginLoginK11WithPasswordUseCase,
    private val serverTimeUseCase: ServerTimeUseCase,
    private val memberProfileUseCase: GetKDPMemberProfileUseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Holds the last verified item, and login reads its authToken as the password, so login is
     * meant to run after a successful verifySMSCode.
     */
    private val verifiedSmsItemSource = SingleLiveData<OneLoginK11VerifySMSItem>()
    val verifiedVerifySMSItemLiveData: LiveData<OneLoginK11VerifySMSItem> = verifiedSmsItemSource
    private val onRequestSMSCodeSource = SingleLiveData<String>()
    val onRequestSMSCodeLiveData: LiveData<String> = onRequestSMSCodeSource
    val loadingLiveData = MutableLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val customDialogErrorLiveData = MutableLiveData<String>()
    val requestSmsExceedMaxLiveData = SingleLiveData<Result<Unit>>()
    val onNotHKMemberLoginSuccess = SingleLiveData<K11User>()

    /**
     * Becomes true only for the too-many-wrong-attempts error and is reset at the start of every
     * requestSMSCode.
     */
    var isExceededMaximumAttemptsLimit = false
    /**
     * Pairs an error code with its message, and requestSMSCode posts an empty pair to clear what
     * is shown.
     */
    val showErrorMsg = MutableLiveData<Pair<String, String>>()
    /**
     * Falls back to an empty string when the bundle has no request item, and each successful
     * requestSMSCode replaces it.
     */
    var smsLogId = bundle.oneLoginK11RequestSMSItem?.smsLogId.orEmpty()
    /**
     * Wall-clock end of the countdown in milliseconds, where null means no target is set.
     */
    private var countDownTargetMillis: Long? = null
    /**
     * Nothing here sets it back to false, so after one clear, the fallback branch of
     * getRemainingCountDownSeconds reports zero.
     */
    private var countDownCleared = false

    /**
     * The profile result does not block login: the user is emitted on both success and error, and
     * only the success path stores the profile with the auto-login flag.
     */
    private fun loadKdpProfileThenNotify(user: K11User) {
        compositeDisposable.add(
            memberProfileUseCase.invoke()
                .compose(applySingleSchedulers())
                .subscribe({
                    KDPUserManager.updateUserData(kdpUser = it, isAutoLogin = true)
                    onNotHKMemberLoginSuccess.value = user
                }, {
                    Timber.e(it)
                    onNotHKMemberLoginSuccess.value = user
                })
        )
    }

    /**
     * Converts seconds to milliseconds, so 60 gives a target of now + 60000.
     */
    fun restartCountDown(countDownTime: Long) {
        countDownTargetMillis = System.currentTimeMillis() + (countDownTime * 1000)
    }

    fun clearCountDownTarget() {
        countDownTargetMillis = null
        countDownCleared = true
    }

    /**
     * Rounds up, so a target 1500 ms away gives ceil(1.5) = 2 seconds, and a past target gives a
     * negative value that is coerced to 0.
     */
    fun getRemainingCountDownSeconds(defaultCountDownSeconds: Long): Long {
        val now = System.currentTimeMillis()
        val targetMillis = countDownTargetMillis
        if (targetMillis != null) {
            val remainingMillis = targetMillis - now
            return Math.ceil(remainingMillis / 1000.0).toLong().coerceAtLeast(0L)
        }

        // With no target, this sets a new one defaultCountDownSeconds ahead. After a clear it
        // returns 0 this time, but the next call finds that target and returns the time left, for
        // example about 60 minus the seconds elapsed.
        val shouldStayCleared = countDownCleared
        countDownTargetMillis = now + (defaultCountDownSeconds * 1000)
        return if (shouldStayCleared) 0L else defaultCountDownSeconds
    }

    fun verifySMSCode(smsOTP: String) {

        compositeDisposable.add(
            verifySmsCodeUseCase.execute(smsLogId, smsOTP)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .subscribe({ oneLoginK11VerifySMSItem ->
                    this.verifiedSmsItemSource.value = oneLoginK11VerifySMSItem

                }, { throwable ->
                    loadingLiveData.value = false
                    Timber.e(throwable)
                    val error = errorHandler.extraError(throwable)
                    val errorType = error.type
                    // Only custom error types are matched by code, and every other throwable goes
                    // to errorLiveData as a generic error.
                    if (errorType is ErrorType.Custom)
                        when (errorType.code) {
                            // These four SMS errors are shown inline through showErrorMsg instead
                            // of the generic error channel.
                            OneLoginK11SMSError.SMS_RECORD_NOT_EXIST.errorCode,
                            OneLoginK11SMSError.EXPIRED_OTP.errorCode,
                            OneLoginK11SMSError.INVALID_OTP.errorCode,
                            OneLoginK11SMSError.ATTEMPTED_WRONG_SMS_VERIFICATION_TOO_MANY_TIMES.errorCode -> {
                                // Of the four inline errors, only too-many-wrong-attempts sets the
                                // limit flag.
                                if (errorType.code == OneLoginK11SMSError.ATTEMPTED_WRONG_SMS_VERIFICATION_TOO_MANY_TIMES.errorCode) {
                                    isExceededMaximumAttemptsLimit = true
                                }
                                showErrorMsg.value = errorType.code to error.message
                            }
                            else -> {
                                errorLiveData.value = Result.OnError(error, Unit)
                            }
                        } else {
                        errorLiveData.value = Result.OnError(error, Unit)
                    }
                })
        )
    }

    /**
     * The password sent is the authToken of the stored verified item, or an empty string if none
     * has been published, while verifySMSItem is passed separately.
     */
    fun login(verifySMSItem: OneLoginK11VerifySMSItem, mallCode: MallCode, loginSource: String?) {
        compositeDisposable.add(
            loginWithPasswordUseCase.execute(
                loginAuthInfo = bundle.oneLoginLoginAuthInfo,
                verifySmsItem = verifySMSItem,
                mallCode = mallCode,
                password = verifiedSmsItemSource.value?.authToken ?: "",
                loginType = OneLoginLoginType.SMS.key,
                loginSource = loginSource
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    loadingLiveData.value = true
                }
                .subscribe({
                    Timber.d("[DEBUG] k11 user $it")
                    // Users who need a member merge skip K11UserManager.loginSuccess and the
                    // profile load and are emitted directly.
                    if (!it.isNeedAKMemberMerge()) {
                        K11UserManager.loginSuccess(it)
                        loadKdpProfileThenNotify(it)
                    } else {
                        onNotHKMemberLoginSuccess.value = it
                    }
                }, {
                    loadingLiveData.value = false
                    Timber.e(it)
                    val error = errorHandler.extraError(it)
                    errorLiveData.value = Result.OnError(error)
                })
        )
    }


    /**
     * Resets the attempts flag and clears the inline error before any network work, so an old
     * message disappears at once.
     */
    fun requestSMSCode() {
        isExceededMaximumAttemptsLimit = false
        showErrorMsg.value = "" to ""
        viewModelScope.launch {
            // Waits for the server timestamp, then builds and subscribes the Rx request inside the
            // coroutine.
            val currentTimestamp: Long = serverTimeUseCase.getServerTimestamp()
            compositeDisposable.add(
                requestSmsCodeUseCase.execute(
                    countryCode = bundle.oneLoginLoginAuthInfo.countryCode,
                    phoneNumber = bundle.oneLoginLoginAuthInfo.phone,
                    vipAccountNo = if (bundle.oneLoginLoginAuthInfo.loginType == OneLoginLoginType.PHONE) null else bundle.oneLoginLoginAuthInfo.vipAccountNo,
                    currentTimestamp = currentTimestamp
                )
                    .compose(applySingleSchedulers())
                    .doOnSubscribe {
                        loadingLiveData.value = true
                    }
                    .doFinally {
                        // Runs after both success and error, so loading is always cleared for this
                        // request.
                        loadingLiveData.value = false
                    }
                    .subscribe({
                        // Stores the new log id so that a later verifySMSCode uses the code just
                        // sent.
                        smsLogId = it
                        onRequestSMSCodeSource.value = it
                    }, {
                        Timber.e(it)
                        val error = errorHandler.extraError(it)
                        // A daily-limit error is routed by member type: HK members get
                        // requestSmsExceedMaxLiveData and others get a dialog message. Any other
                        // error goes to errorLiveData.
                        if (error.type is ErrorType.Custom
                            && error.type.code == OneLoginK11SMSError.EXCEED_SMS_REQUEST_DAILY_LIMIT.errorCode
                        ) {
                            if (bundle.oneLoginLoginAuthInfo.isHKMember) {
                                requestSmsExceedMaxLiveData.value = Result.OnError(error)
                            } else {
                                customDialogErrorLiveData.value = error.message
                            }
                        } else {
                            errorLiveData.value = Result.OnError(error)
                        }
                    })
            )
        }
    }

    /**
     * Built on the first read of actionbarModel and then reused. The click lambda reads
     * onClickIconLeftEvent only when it runs, which is after construction, so declaring that field
     * later is fine.
     */
    private val actionbarModelLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = {
                onClickIconLeftEvent.value = Unit
            },
            leftIconContentDesc = "button_general_back"
        )
    }
    val actionbarModel
        get() = actionbarModelLazy.value
    val onClickIconLeftEvent = SingleLiveData<Unit>()
}
