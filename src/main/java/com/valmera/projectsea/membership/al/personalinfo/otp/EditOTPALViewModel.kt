/*
 * Runs the one-time-code step of editing the email or mobile number on the AL member profile. A
 * request call sends the address or phone from `bundle` through `PersonalInfoUseCase` and
 * publishes the returned pinId. A verify call then checks the typed code against `bundle.pinId`,
 * and `refreshGetUserInfo` reloads the user afterwards. Results reach the screen only through
 * LiveData fields: success values, inline messages in `showErrorMsg`, the attempts-limit flag,
 * general failures in `errorLiveData`, and a `loading` flag.
 */
package com.valmera.projectsea.membership.al.personalinfo.otp

import android.annotation.SuppressLint
import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.response.ALVerifyPinCodeResponse
import com.valmera.projectsea.base.appflow.gotoeditprofile.GotoEditProfileUseCase
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.error.getALError
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.al.personalinfo.editemail.viewmodel.EmailALError
import com.valmera.projectsea.membership.al.personalinfo.editmobile.viewmodel.MobileALError
import com.valmera.projectsea.membership.common.update_password.UpdateProfileReconsentManager
import com.valmera.projectsea.membership.usecase.PersonalInfoUseCase
import retrofit2.HttpException
import timber.log.Timber

class EditOTPALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: ALSMSBundle,
    private val useCase: PersonalInfoUseCase,
    private val gotoEditProfileUseCase: GotoEditProfileUseCase,
    val updateProfileReconsentManager: UpdateProfileReconsentManager
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Written only from the request success paths; the screen reads it through the read-only
     * `onRequestSMSCodeLiveData`.
     */
    private val pinIdLiveData: MutableLiveData<Int> = MutableLiveData()
    val onRequestSMSCodeLiveData: LiveData<Int> = pinIdLiveData
    val verifyMobileSuccess: MutableLiveData<ALVerifyPinCodeResponse> = MutableLiveData()
    val verifyEmailSuccess: MutableLiveData<Boolean> = MutableLiveData()
    /**
     * Receives the fetched user only after `ALUserManager` has been updated, so observers see
     * matching stored data.
     */
    val isRefreshComplete = SingleLiveData<ALUser>()

    /**
     * Has no initializer here; it is assigned in the `init` block at the end of the class.
     */
    val errorLiveData: MutableLiveData<Result<Unit>>
    /**
     * The first element is always "" in this class and the second holds the message text;
     * `Pair("", "")` clears the message.
     */
    val showErrorMsg: MutableLiveData<Pair<String, String>> = MutableLiveData()
    /**
     * Reset to false when each request starts. It is set true only for a 417 custom error that is
     * not an "already registered" code.
     */
    var isExceededMaximumAttemptsLimit: MutableLiveData<Boolean> =
        MutableLiveData(false)

    /**
     * Toggled by the refresh and verify calls only; the two request calls never change it.
     */
    val loading: MutableLiveData<Boolean> = MutableLiveData()

    @SuppressLint("CheckResult")
    fun refreshGetUserInfo() {
        gotoEditProfileUseCase
            .getALUserInfo()
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // `postValue` is used in the lifecycle hooks so the update works from whichever
                // thread the hook runs on.
                loading.postValue(true)
            }
            .doFinally {
                loading.postValue(false)
            }
            .subscribe({
                // The user is stored before `isRefreshComplete` fires, so an observer that reads
                // `ALUserManager` gets the new data.
                ALUserManager.updateUserData(it)
                isRefreshComplete.value = it
            }, {
                // Uses `BasicErrorHandler`, while the OTP calls below use `ALErrorHandler`.
                errorLiveData.value = Result.OnError(BasicErrorHandler().extraError(it))
            })
    }

    private fun updateLocalErrorMsg(msg: String) {
        showErrorMsg.value = Pair("", msg)
    }

    @SuppressLint("CheckResult")
    fun requestEmailOTPCode() {
        // Clears the flag and the inline message before the new request, so stale state from an
        // earlier attempt is not shown.
        isExceededMaximumAttemptsLimit.value = false
        showErrorMsg.value = Pair("", "")
        // A null email is sent as an empty string rather than failing here.
        val email = bundle.alLoginAuthInfo.email.orEmpty()
        useCase
            .updateALEmailOTP(email)
            .compose(applySingleSchedulers())
            .subscribe({
                val pinId = it.pinId
                // A missing pinId and a pinId of 0 are both treated as failure. For example, a
                // pinId of 0 gives a general system error instead of being published.
                if (pinId != null && pinId != 0) {
                    pinIdLiveData.postValue(pinId)
                } else {
                    errorLiveData.value =
                        Result.OnError(Error.getGeneralSystemError())
                }
            }, {
                Timber.e(it)
                val error = ALErrorHandler().extraError(it)
                // 400 shows the invalid-email text. 417 with a custom code shows either the
                // "already registered" text or the server message plus the limit flag. Every other
                // failure, HTTP or not, goes to `errorLiveData`.
                if (it is HttpException) {
                    if (it.code() == 400) {
                        updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editEmail_error_invalid"))
                    } else if (it.code() == 417 && error.type is ErrorType.Custom) {
                        val code = error.type.code
                        // Only the three `REGISTERED` codes count as "already registered". Any
                        // other custom 417 code falls through to the attempts-limit branch.
                        if (code == EmailALError.REGISTERED1.errorCode || code == EmailALError.REGISTERED2.errorCode || code == EmailALError.REGISTERED3.errorCode) {
                            updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editEmail_error_alreadyRegistered"))
                        } else {
                            isExceededMaximumAttemptsLimit.value = true
                            updateLocalErrorMsg(error.message)
                        }
                    } else {
                        errorLiveData.value = Result.OnError(error)
                    }
                } else {
                    errorLiveData.value = Result.OnError(error)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun requestMobileOTPCode() {
        isExceededMaximumAttemptsLimit.value = false
        showErrorMsg.value = Pair("", "")
        // Strips every whitespace character, so "812 345 678" is sent as "812345678".
        val phoneNo = bundle.alLoginAuthInfo.phone.toString().replace("\\s".toRegex(), "")
        // A null country code is sent as an empty string.
        val countryCode = bundle.alLoginAuthInfo.countryCode.orEmpty()
        useCase
            .updateALMobileOTP(countryCode, phoneNo)
            .compose(applySingleSchedulers())
            .subscribe({
                val pinId = it.pinId
                if (pinId != null && pinId != 0) {
                    pinIdLiveData.postValue(pinId)
                } else {
                    errorLiveData.value =
                        Result.OnError(Error.getGeneralSystemError())
                }
            }, {
                Timber.e(it)
                val error = ALErrorHandler().extraError(it)
                // Mirrors the email request: 400 shows the invalid-number text, and 417 custom
                // codes are split between "already registered" and the attempts limit. The rest
                // goes to `errorLiveData`.
                if (it is HttpException) {
                    if (it.code() == 400) {
                        updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editMobileNumber_error_invalid"))
                    } else if (it.code() == 417 && error.type is ErrorType.Custom) {
                        val code = error.type.code
                        if (code == MobileALError.REGISTER1.errorCode || code == MobileALError.REGISTER2.errorCode || code == MobileALError.REGISTER3.errorCode) {
                            // Already registered
                            updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editMobileNumber_error_alreadyRegistered"))
                        } else {
                            isExceededMaximumAttemptsLimit.value = true
                            updateLocalErrorMsg(error.message)
                        }
                    } else {
                        errorLiveData.value = Result.OnError(error)
                    }
                } else {
                    errorLiveData.value = Result.OnError(error)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun verifyEmailOTPCode(otp: String) {
        // Checks the code against the pinId carried in `bundle`, not against the value posted to
        // `pinIdLiveData`.
        useCase
            .verifyALEmailOTP(otp, bundle.pinId)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loading.postValue(true)
            }
            .doFinally {
                loading.postValue(false)
            }
            .subscribe({
                verifyEmailSuccess.postValue(true)
            }, {
                val error = ALErrorHandler().extraError(it)
                if (it is HttpException) {
                    // 403 always shows the invalid-code text, before the server error body is
                    // looked at.
                    if (it.code() == 403) {
                        // Invalid Pin Code
                        updateLocalErrorMsg(getAppString("v4_al_member_profile_info_edit_error_invalidCode"))
                    } else if (it.code() == 500) {
                        // For 500, a custom error shows its own message; otherwise the HTTP status
                        // message from `it.message()` is shown.
                        if (error.type is ErrorType.Custom) {
                            updateLocalErrorMsg(error.message)
                        } else {
                            updateLocalErrorMsg(it.message())
                        }
                    } else if (it.code() == 417) {
                        if (error.type is ErrorType.Custom) {
                            val code = error.type.code
                            // The only 417 codes mapped to inline text are `INCORRECT_PIN`,
                            // `USER_NOT_FOUND`, `REGISTERED1` and `REGISTERED2`. Any other 417
                            // custom code becomes a general error.
                            if (code == OTPError.INCORRECT_PIN.errorCode) {
                                // Invalid PIN
                                updateLocalErrorMsg(getAppString("v4_al_member_profile_info_edit_error_invalidPin"))
                            } else if (code == OTPError.USER_NOT_FOUND.errorCode) {
                                // User not found
                                updateLocalErrorMsg(getAppString("v4_al_member_profile_info_edit_error_userNotFound"))
                            } else if (code == OTPError.REGISTERED1.errorCode || code == OTPError.REGISTERED2.errorCode) {
                                // Already registered
                                updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editEmail_error_alreadyRegistered"))
                            } else {
                                errorLiveData.value = Result.OnError(error)
                            }
                        } else {
                            errorLiveData.value = Result.OnError(error)
                        }
                    } else {
                        errorLiveData.value = Result.OnError(error)
                    }
                } else {
                    errorLiveData.value = Result.OnError(error)
                }
            })
    }

    @SuppressLint("CheckResult")
    fun verifyMobileOTPCode(otp: String) {
        // Also passes `bundle.isOriginalBindedKDP`, which the email verify call does not send.
        useCase
            .verifyALMobileOTP(otp, bundle.pinId, bundle.isOriginalBindedKDP)
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                loading.postValue(true)
            }
            .doFinally {
                loading.postValue(false)
            }
            .subscribe({
                // The whole response is published, not just a success flag.
                verifyMobileSuccess.value = it
            }, {
                // Here `ALErrorHandler` runs only inside the branches that need it, and 400 reads
                // the body with `getALError` instead.
                if (it is HttpException) {
                    if (it.code() == 403) {
                        // Invalid Pin Code
                        updateLocalErrorMsg(getAppString("v4_al_member_profile_info_edit_error_invalidCode"))
                    } else if (it.code() == 500) {
                        val error = ALErrorHandler().extraError(it)
                        if (error.type is ErrorType.Custom) {
                            updateLocalErrorMsg(error.message)
                        } else {
                            updateLocalErrorMsg(it.message())
                        }
                    } else if (it.code() == 400) {
                        val error = it.getALError()
                        // `getALError` can return null. In that case the comparison is false and
                        // the generic 400 message below is used.
                        if (error?.code == OTPError.UNVERIFIED.errorCode) {
                            updateLocalErrorMsg(getAppString("v4_al_member_profile_info_editMobileNumber_error_unverified"))
                        } else {
                            // Builds "message (code)" with empty fallbacks. For example, message
                            // "Bad request" with code "E1" gives "Bad request (E1)", and a null
                            // error gives " ()".
                            updateLocalErrorMsg("${error?.message ?: ""} (${error?.code ?: ""})")
                        }
                    } else {
                        val error = ALErrorHandler().extraError(it)
                        errorLiveData.value = Result.OnError(error)
                    }
                } else {
                    val error = ALErrorHandler().extraError(it)
                    errorLiveData.value = Result.OnError(error)
                }
            })
    }

    init {
        // No code runs during construction that reads `errorLiveData` before this assignment.
        errorLiveData = MutableLiveData()
    }
}
