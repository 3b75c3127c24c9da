/*
 * Backs a three-field change-password screen: it holds the typed passwords, builds a display model
 * for each field, decides whether saving is allowed and sends the change request. Each field's
 * watcher writes the typed text into its password LiveData and clears that field's error. The
 * combined isSaveEnable flag reacts to both the text and the error state. verifyPassword checks
 * the input locally, then encrypts both passwords and calls the use case, sending the outcome to a
 * loading flag, a one-shot success event, a field error or errorLiveData.
 */
package com.valmera.projectsea.membership.al.changepassword.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.request.ALChangePasswordRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.encryptData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidPassword
import com.valmera.projectsea.membership.al.changepassword.model.ALChangePasswordError
import com.valmera.projectsea.membership.usecase.MembershipChangePasswordUseCase
import io.reactivex.rxjava3.disposables.Disposable
import retrofit2.HttpException
import timber.log.Timber

class MembershipChangePasswordALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val membershipChangePasswordUseCase: MembershipChangePasswordUseCase
) : BaseViewModel(app, schedulerProvider)  {

    /**
     * Raw text of each field, written only by the matching watcher; each stays null until its
     * field first changes.
     */
    private val currentPassword = MutableLiveData<String>()
    private val newPassword = MutableLiveData<String>()
    private val confirmNewPassword = MutableLiveData<String>()

    /**
     * The watchers must stay declared above the display models, because those initializers read
     * them and Kotlin runs property initializers in declaration order. Clearing the error on every
     * edit means a rejected field becomes valid again as soon as the user types.
     */
    private val currentPasswordEditTextWatcher: OneAppEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(text: Editable?) {
            currentPassword.value = text?.toString().orEmpty()
            currentPasswordEditTextDisplayModel.clearErrorMessage()
        }
    }

    private val newPasswordEditTextWatcher: OneAppEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(text: Editable?) {
            newPassword.value = text?.toString().orEmpty()
            newPasswordEditTextDisplayModel.clearErrorMessage()
        }
    }

    private val confirmNewPasswordEditTextWatcher: OneAppEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(text: Editable?) {
            confirmNewPassword.value = text?.toString().orEmpty()
            confirmNewPasswordEditTextDisplayModel.clearErrorMessage()
        }
    }

    /**
     * Starts with no error message; errors are added by verifyPassword and the error callback
     * through copy(), which replaces the whole model so observers are notified.
     */
    private val currentPasswordEditTextDisplayModel = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_member_profile_pw_change_currentPwd_title"),
            hint = getAppString("v4_al_member_profile_pw_change_currentPwd_placeholder"),
            editTextWatcher = currentPasswordEditTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD
        )
    )
    /**
     * A read-only view of the same object, so the screen can observe it but not set it.
     */
    val currentPasswordEditTextDisplayModelLiveData =
        currentPasswordEditTextDisplayModel as LiveData<OneAppEditTextDisplayModel>

    private val newPasswordEditTextDisplayModel = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_member_profile_pw_change_newPwd_title"),
            hint = getAppString("v4_al_member_profile_pw_change_newPwd_placeholder"),
            editTextWatcher = newPasswordEditTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD
        )
    )
    val newPasswordEditTextDisplayModelLiveData =
        newPasswordEditTextDisplayModel as LiveData<OneAppEditTextDisplayModel>

    private val confirmNewPasswordEditTextDisplayModel = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_al_member_profile_pw_change_confirmNewPwd_title"),
            hint = getAppString("v4_al_member_profile_pw_change_confirmNewPwd_placeholder"),
            editTextWatcher = confirmNewPasswordEditTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD
        )
    )
    val confirmNewPasswordEditTextDisplayModelLiveData =
        confirmNewPasswordEditTextDisplayModel as LiveData<OneAppEditTextDisplayModel>

    /**
     * True only when all three fields hold non-blank text and none of the three display models
     * carries an error. Because verifyPassword sets errors, a failed check turns this false until
     * the user edits the flagged field.
     */
    val isSaveEnable = combine(
        currentPassword,
        newPassword,
        confirmNewPassword,
        currentPasswordEditTextDisplayModelLiveData,
        newPasswordEditTextDisplayModelLiveData,
        confirmNewPasswordEditTextDisplayModelLiveData,
    ) { currentPassword, newPassword, confirmNewPassword,
        currentPasswordEditTextDisplayModel, newPasswordEditTextDisplayModel,
        confirmNewPasswordEditTextDisplayModel ->
        currentPassword.isNullOrBlank().not() && newPassword.isNullOrBlank().not() &&
                confirmNewPassword.isNullOrBlank().not() &&
                currentPasswordEditTextDisplayModel?.errorMsg.isNullOrBlank()
                && newPasswordEditTextDisplayModel?.errorMsg.isNullOrBlank() &&
                confirmNewPasswordEditTextDisplayModel?.errorMsg.isNullOrBlank()
    }

    /**
     * Delivers one success notification, kept private behind the read-only
     * onChangePasswordSuccess.
     */
    private val changePasswordSuccessEvent = SingleLiveData<Unit>()
    val onChangePasswordSuccess: LiveData<Unit> = changePasswordSuccessEvent

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loading = MutableLiveData<Boolean>()

    /**
     * Writes only when an error is present, so observers aren't notified with an unchanged model
     * on every keystroke.
     */
    private fun MutableLiveData<OneAppEditTextDisplayModel>.clearErrorMessage() {
        if (value?.errorMsg.isNullOrEmpty().not()) {
            value = value?.copy(
                errorMsg = null
            )
        }
    }

    /**
     * Checks run in order and stop at the first failure: a mismatch only flags the confirm field,
     * a bad format flags both new fields, and only input that passes both checks reaches the
     * network.
     */
    fun verifyPassword() {
        // A null value and an empty string count as different here, so a field never edited
        // against one cleared to empty is reported as a mismatch.
        if (newPassword.value != confirmNewPassword.value) {
            confirmNewPasswordEditTextDisplayModel.value =
                confirmNewPasswordEditTextDisplayModel.value?.copy(
                    errorMsg = getAppString("v4_al_member_profile_pw_change_confirmNewPwd_notMatch_error")
                )
        } else if (newPassword.value.orEmpty()
                .isValidPassword().not() && confirmNewPassword.value.orEmpty()
                .isValidPassword().not()
        ) {
            // This branch runs only when the two new values are equal, so both format checks give
            // the same result.
            newPasswordEditTextDisplayModel.value = newPasswordEditTextDisplayModel.value?.copy(
                errorMsg = getAppString("v4_al_member_profile_pw_change_invalidFormat_error")
            )
            confirmNewPasswordEditTextDisplayModel.value =
                confirmNewPasswordEditTextDisplayModel.value?.copy(
                    errorMsg = getAppString("v4_al_member_profile_pw_change_invalidFormat_error")
                )
        } else {
            // Both passwords are AES-encrypted with the NDK-provided key and IV before sending
            val request = ALChangePasswordRequest(
                oldPassword = encryptData(
                    key = EncryptedNdkUtil.alAesKey.toByteArray(),
                    iv = EncryptedNdkUtil.alAesIv.toByteArray(),
                    data = currentPassword.value ?: ""
                ).orEmpty(),
                newPassword = encryptData(
                    key = EncryptedNdkUtil.alAesKey.toByteArray(),
                    iv = EncryptedNdkUtil.alAesIv.toByteArray(),
                    data = newPassword.value ?: ""
                ).orEmpty(),
            )

            // A result of false leaves the screen unchanged: it sends no success event and no
            // error.
            val disposable: Disposable = membershipChangePasswordUseCase.changePasswordAL(request)
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // doFinally resets this on both success and error, so the loading flag always
                    // ends false.
                    loading.value = true
                }
                .doFinally {
                    loading.value = false
                }
                .subscribe({ result ->
                    if (result) {
                        changePasswordSuccessEvent.value = Unit
                    }
                }, { t ->
                    Timber.e(t)
                    // Converts the throwable into the app's Error model, which is needed to read a
                    // server error code.
                    val error = ALErrorHandler().extraError(t)
                    if (t is HttpException) {
                        if (error.type is ErrorType.Custom) {
                            val customError = (error.type as ErrorType.Custom)
                            // Only the wrong-current-password code becomes an inline message on
                            // the current password field; the user fixes it there instead of
                            // getting a general error.
                            if (customError.code.equals(
                                    ALChangePasswordError.INCORRECT_OLD_PASSWORD.errorCode
                                )
                            ) {
                                currentPasswordEditTextDisplayModel.value =
                                    currentPasswordEditTextDisplayModel.value?.copy(
                                        errorMsg = getAppString("v4_al_member_profile_pw_change_notMatchCurrPwd_error")
                                    )
                            } else {
                                // Any other server error code, or an HTTP error without a custom
                                // type, is shown as the general system error instead of the
                                // server's details.
                                errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                            }
                        } else {
                            errorLiveData.value = Result.OnError(Error.getGeneralSystemError())
                        }
                    } else {
                        // Non-HTTP failures keep the error built by ALErrorHandler rather than
                        // being mapped to the general system error.
                        errorLiveData.value = Result.OnError(error)
                    }
                })
            // Tracked in the base class's compositeDisposable rather than kept in a field of this
            // class.
            compositeDisposable.add(disposable)
        }
    }
}
