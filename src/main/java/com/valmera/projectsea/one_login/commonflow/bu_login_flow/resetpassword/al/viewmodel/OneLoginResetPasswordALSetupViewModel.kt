/*
 * Drives a screen where the user types a new password twice and submits it. Two text watchers copy
 * each field into private LiveData, toggle the save flag and clear any shown field error.
 * verifyPassword then checks format and match, writing any error back into the matching field's
 * display model. Only when both checks pass does it encrypt the password and send it with
 * verifyKey through the login use case, reporting progress, success and mapped errors through
 * separate LiveData.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALPasswordCheckRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.encryptData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidPassword
import com.valmera.projectsea.one_login.usecase.al.OneLoginLoginALUseCase

import timber.log.Timber

class OneLoginResetPasswordALSetupViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val loginALUseCase: OneLoginLoginALUseCase,
    val verifyKey: String,
    private val errorHandler: ALErrorHandler
) : BaseViewModel(application, schedulerProvider) {

    private var newPassword = MutableLiveData<String>()
    private var confirmPassword = MutableLiveData<String>()
    /**
     * Starts false, so saving stays off until both watchers have seen non-blank text.
     */
    val isSaveEnable = MutableLiveData(false)

    val isSuccess = MutableLiveData<Boolean>()
    val onClickIconLeftEvent = SingleLiveData<Unit>()

    /**
     * Declared above the display models because each model captures its watcher when built. With
     * "abc" typed here and the confirm field untouched, confirmPassword is still null, so false is
     * posted.
     */
    private val newPasswordWatcher: OneAppEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Set synchronously with setValue, so the check on the next line reads the text just
            // typed.
            newPassword.value = s?.toString().orEmpty()
            isSaveEnable.postValue(!newPassword.value.isNullOrBlank() && !confirmPassword.value.isNullOrBlank())

            clearErrorMessage(newPasswordDisplay)
        }
    }
    private val confirmPasswordWatcher: OneAppEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            confirmPassword.value = s?.toString().orEmpty()
            isSaveEnable.postValue(!newPassword.value.isNullOrBlank() && !confirmPassword.value.isNullOrBlank())

            clearErrorMessage(confirmPasswordDisplay)
        }
    }

    private val newPasswordDisplay = MutableLiveData(
        OneAppEditTextDisplayModel(
            leftButtonType = OneAppButtonType.NORMAL,
            label = getAppString("v4_al_login_pw_reset_setup_pw_newPwd_title"),
            placeholder = getAppString("v4_al_login_pw_reset_setup_pw_newPwd_placeholder"),
            textWatcher = newPasswordWatcher,
            inputType = OneAppEditTextInputType.PASSWORD
        )
    )
    val newPasswordLiveData: LiveData<OneAppEditTextDisplayModel> =
        newPasswordDisplay
    private val confirmPasswordDisplay = MutableLiveData(
        OneAppEditTextDisplayModel(
            leftButtonType = OneAppButtonType.NORMAL,
            label = getAppString("v4_al_login_pw_reset_setup_pw_confirmNewPwd_title"),
            placeholder = getAppString("v4_al_login_pw_reset_setup_pw_confirmNewPwd_placeholder"),
            textWatcher = confirmPasswordWatcher,
            inputType = OneAppEditTextInputType.PASSWORD
        )
    )
    val confirmPasswordLiveData: LiveData<OneAppEditTextDisplayModel> =
        confirmPasswordDisplay

    val errorLiveData = MutableLiveData<Result<Unit>>()
    val loading = MutableLiveData<Boolean>()

    fun init() {

    }

    /**
     * Acts only when the field currently shows an error; it drops just errorMsg through copy and
     * turns save back on.
     */
    private fun clearErrorMessage(data: MutableLiveData<OneAppEditTextDisplayModel>) {
        if (data.value != null && !data.value?.errorMsg.isNullOrEmpty()) {
            val currentValue = data.value
            data.value = currentValue?.copy(errorMsg = null)
            isSaveEnable.value = true
        }
    }

    /**
     * Returns at the first failed local check, so the API is called only when both pass. The value
     * sent is confirmPassword, equal to newPassword by then, encrypted with the key and IV strings
     * from EncryptedNdkUtil as UTF-8 bytes; a null result from encryptData is sent as an empty
     * string.
     */
    fun verifyPassword() {
        // verify password is invalid
        newPassword.value?.let {
            // A null newPassword skips this format check and falls through to the match check.
            if (!isValidPassword(it)) {
                // show error message
                val currentValue = newPasswordDisplay.value
                newPasswordDisplay.value = currentValue?.copy(
                    errorMsg = getAppString("v4_al_login_pw_reset_setup_pw_incorrectFormat_error")
                )
                isSaveEnable.value = false
                return
            }
        }

        // verify password and confirm password are not same
        if (newPassword.value != confirmPassword.value) {
            // The mismatch error goes on the confirm field; a valid new password with a different
            // confirmation marks only that field.
            val currentValue = confirmPasswordDisplay.value
            confirmPasswordDisplay.value = currentValue?.copy(
                errorMsg = getAppString("v4_al_reg_setup_pw_notMatch_error")
            )
            isSaveEnable.value = false
            return
        }

        //Call api to check password
        val verifyDisposable = loginALUseCase.verifyPassword(
            ALPasswordCheckRequest(
                password = encryptData(
                    EncryptedNdkUtil.getAlAesKey().toByteArray(charset = Charsets.UTF_8),
                    EncryptedNdkUtil.getAlAesIv().toByteArray(charset = Charsets.UTF_8),
                    content = confirmPassword.value ?: ""
                ) ?: "",
                verifyKey = verifyKey
            )
        )
            .doOnSubscribe {
                // doFinally clears loading after success, error or disposal, so the indicator does
                // not stay on.
                loading.postValue(true)
            }.doFinally {
                hideLoading()
            }.subscribe(
                {
                    // postValue lets these callbacks set state from whatever thread the use case
                    // delivers on, as no scheduler is chosen here.
                    isSuccess.postValue(true)
                },
                {
                    Timber.e(it)
                    // The throwable is logged, then converted by errorHandler.extraError into the
                    // error that errorLiveData receives as Result.OnError.
                    val error = errorHandler.extraError(it)
                    errorLiveData.postValue(Result.OnError(error))
                }
            )
        addToDisposable(verifyDisposable)
    }

    private fun hideLoading() {
        loading.postValue(false)
    }
}
