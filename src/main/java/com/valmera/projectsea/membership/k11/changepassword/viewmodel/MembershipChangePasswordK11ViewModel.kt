/*
 * Drives a three-field password change form. Each field's watcher copies typed text into its own
 * MutableLiveData and clears that field's error, while each field's display model holds its title,
 * hint and current error message. isSaveEnable recombines all six sources so saving is allowed
 * only when every field has non-blank text and no field shows an error. verifyPassword checks the
 * new pair locally, then runs the change-password use case, sets loading around it and routes the
 * outcome to a success event, an inline error on the current-password field or errorLiveData.
 */
package com.valmera.projectsea.membership.k11.changepassword.viewmodel

import android.app.Application
import android.text.Editable
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.membership.k11.changepassword.model.K11ChangePasswordError
import com.valmera.projectsea.membership.usecase.MembershipChangePasswordUseCase
import timber.log.Timber

class MembershipChangePasswordK11ViewModel constructor(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val membershipChangePasswordUseCase: MembershipChangePasswordUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Raw text of each field is written only by the matching watcher. It stays null until the
     * first edit, and both isSaveEnable and verifyPassword treat that null as blank.
     */
    private val currentPassword = MutableLiveData<String>()
    private val newPassword = MutableLiveData<String>()
    private val confirmNewPassword = MutableLiveData<String>()

    /**
     * The watchers refer to display models declared further down; the lookup happens when
     * afterTextChanged runs, not when the watcher object is created.
     */
    private val currentPasswordEditTextWatcher: OneAppEditTextWatcher =
        object : OneAppEditTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                currentPassword.value = s?.toString() ?: ""
                clearErrorMsg(currentPasswordEditTextModel)
            }
        }

    private val newPasswordEditTextWatcher: OneAppEditTextWatcher =
        object : OneAppEditTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                newPassword.value = s?.toString() ?: ""
                clearErrorMsg(newPasswordEditTextModel)
            }
        }

    private val confirmNewPasswordEditTextWatcher: OneAppEditTextWatcher =
        object : OneAppEditTextWatcher {
            override fun afterTextChanged(s: Editable?) {
                confirmNewPassword.value = s?.toString() ?: ""
                clearErrorMsg(confirmNewPasswordEditTextModel)
            }
        }

    /**
     * Each field's model is private and mutable so only this class can set errorMsg; the view gets
     * the read-only LiveData declared below it.
     */
    private val currentPasswordEditTextModel =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.NORMAL,
                title = "v4_k11_member_profile_pw_change_currentPwd_title".getAppString(),
                hint = "v4_k11_member_profile_pw_change_currentPwd_placeholder".getAppString(),
                editTextWatcher = currentPasswordEditTextWatcher,
                editTextInputType = OneAppEditTextInputType.PASSWORD,
            )
        )

    val currentPasswordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> =
        currentPasswordEditTextModel

    private val newPasswordEditTextModel =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.NORMAL,
                title = "v4_k11_member_profile_pw_change_newPwd_title".getAppString(),
                hint = "v4_k11_member_profile_pw_change_newPwd_placeholder".getAppString(),
                editTextWatcher = newPasswordEditTextWatcher,
                editTextInputType = OneAppEditTextInputType.PASSWORD,
            )
        )

    val newPasswordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> =
        newPasswordEditTextModel

    private val confirmNewPasswordEditTextModel =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                type = OneAppButtonType.NORMAL,
                title = "v4_k11_member_profile_pw_change_confirmNewPwd_title".getAppString(),
                hint = "v4_k11_member_profile_pw_change_confirmNewPwd_placeholder".getAppString(),
                editTextWatcher = confirmNewPasswordEditTextWatcher,
                editTextInputType = OneAppEditTextInputType.PASSWORD,
            )
        )

    val confirmNewPasswordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> =
        confirmNewPasswordEditTextModel

    /**
     * Any text or error change re-evaluates this. For example, all three fields filled with the
     * confirm field showing the mismatch error gives false until the user types in the confirm
     * field, whose watcher clears that error.
     */
    val isSaveEnable: LiveData<Boolean> =
        combine(
            currentPassword,
            newPassword,
            confirmNewPassword,
            currentPasswordEditTextDisplayModelLiveData,
            newPasswordEditTextDisplayModelLiveData,
            confirmNewPasswordEditTextDisplayModelLiveData,
        ) { currentPassword,
            newPassword,
            confirmNewPassword,
            currentPasswordEditTextDisplayModel,
            newPasswordEditTextDisplayModel,
            confirmNewPasswordButtonItem ->
            currentPassword.isNullOrBlank().not() &&
                newPassword.isNullOrBlank().not() &&
                confirmNewPassword.isNullOrBlank().not() &&
                currentPasswordEditTextDisplayModel?.errorMsg.isNullOrBlank() &&
                newPasswordEditTextDisplayModel?.errorMsg.isNullOrBlank() &&
                confirmNewPasswordButtonItem?.errorMsg.isNullOrBlank()
        }

    /**
     * Success goes through SingleLiveData and is exposed only as LiveData, so observers cannot
     * post it themselves.
     */
    private val onChangePasswordSuccessSingle = SingleLiveData<Unit>()
    val onChangePasswordSuccess: LiveData<Unit> = onChangePasswordSuccessSingle

    /**
     * Holds every failure other than a wrong current password, wrapped as Result.OnError with a
     * Unit payload.
     */
    val errorLiveData: MutableLiveData<Result<Unit>> = MutableLiveData()
    val loading = MutableLiveData<Boolean>()

    private fun clearErrorMsg(liveData: MutableLiveData<OneAppEditTextDisplayModel>) {
        // Writes only when an error is present, so ordinary keystrokes don't re-emit the model to
        // the view and to isSaveEnable.
        if (liveData.value?.errorMsg.isNullOrEmpty().not()) {
            liveData.value = liveData.value?.copy(errorMsg = null)
        }
    }

    /**
     * Mismatch is tested before blankness. New "abc" with confirm "abd" flags the confirm field,
     * while two empty or all-space entries compare equal and fall through to the missing-password
     * error on the new field.
     */
    fun verifyPassword() {
        if (newPassword.value != confirmNewPassword.value) {
            confirmNewPasswordEditTextModel.value =
                confirmNewPasswordEditTextModel.value?.copy(
                    errorMsg =
                    "v4_k11_member_profile_pw_change_confirmNewPwd_notMatch_error".getAppString()
                )
        } else if (newPassword.value.isNullOrBlank()) {
            newPasswordEditTextModel.value =
                newPasswordEditTextModel.value?.copy(
                    errorMsg =
                    "v4_k11_member_profile_pw_change_newPwd_missing_error".getAppString()
                )
        } else {
            // The current password is not checked here and is sent as "" if it was never typed.
            // The subscription is kept in compositeDisposable, and doFinally resets loading after
            // success, error or disposal.
            compositeDisposable.add(
                membershipChangePasswordUseCase
                    .execute(currentPassword.value ?: "", newPassword.value ?: "")
                    .compose(applySingleSchedulers())
                    .doOnSubscribe { loading.value = true }
                    .doFinally { loading.value = false }
                    .subscribe(
                        { isSuccess ->
                            if (isSuccess) {
                                // Only a true result signals success; a false one leaves the form
                                // as it is with loading reset.
                                onChangePasswordSuccessSingle.value = Unit
                            }
                        },
                        { throwable ->
                            Timber.e(throwable)
                            val error = errorHandler.extraError(throwable)
                            // A Custom error whose code matches the wrong-current-password code is
                            // shown inline on that field. This also turns isSaveEnable false until
                            // the field is edited. Any other error goes to errorLiveData.
                            if ((error.type as? ErrorType.Custom)?.code ==
                                K11ChangePasswordError.CURRENT_PASSWORD_NOT_CORRECT.errorCode
                            ) {
                                currentPasswordEditTextModel.value =
                                    currentPasswordEditTextModel.value?.copy(errorMsg = error.message)
                            } else {
                                errorLiveData.value = Result.OnError(error, Unit)
                            }
                        }
                    )
            )
        }
    }
}
