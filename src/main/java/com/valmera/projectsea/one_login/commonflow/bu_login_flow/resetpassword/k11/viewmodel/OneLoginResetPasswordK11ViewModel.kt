/*
 * Drives the password-reset screen. The email field's watcher checks the input on every edit and
 * rebuilds the send button's base model. actionButtonDisplayModelLiveData then layers the loading
 * and send-disabled flags over that base model. submitResetPassword runs the forgot-password use
 * case, with isLoading raised for the length of the call. Success emits onResetPasswordSuccess. A
 * failure either shows its message under the email field or publishes it on errorLiveData, and
 * then sending stays disabled until the email is edited again.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.viewmodel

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
import com.valmera.projectsea.base.ui.actionbar.OneAppActionBarIconSize
import com.valmera.projectsea.base.ui.actionbar.OneAppTextBtnActionBarDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidEmail
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.ForgotPasswordK11Error
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.k11.usecase.OneLoginForgotPasswordK11UseCase

import timber.log.Timber

class OneLoginResetPasswordK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val errorHandler: ErrorHandler,
    private val forgotPasswordUseCase: OneLoginForgotPasswordK11UseCase
) : BaseViewModel(application, schedulerProvider) {
    /**
     * Set after any failed submit and cleared by the next edit of the email, so the button stays
     * disabled until the text changes.
     */
    private val isSendDisabled = MutableLiveData(false)
    private val isLoading = MutableLiveData(false)

    /**
     * Must stay above mutableEmailEditTextDisplayModel, because that field's initializer passes
     * this watcher in and properties initialize in declaration order.
     */
    private val emailEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            clearEmailError(s?.toString().orEmpty())
            mutableActionButtonDisplayModel.value = OneAppButtonDisplayModel(
                text = getAppString("v4_k11_login_pw_reset_send_button"),
                status = when {
                    // Empty or cleared text disables the button before the email check runs;
                    // deleting every character, for example, yields DISABLE.
                    s.isNullOrEmpty() -> OneAppButtonStatus.DISABLE
                    else -> when {
                        s.toString().isValidEmail() -> OneAppButtonStatus.ENABLE
                        else -> OneAppButtonStatus.DISABLE
                    }
                }
            )
            // Any edit lifts the post-error lock, so the rebuilt base model shows through the
            // combined button state.
            isSendDisabled.value = false
        }
    }

    /**
     * Built on the first read of actionbarModel; its back-icon click emits onClickIconLeftEvent
     * for the screen to observe.
     */
    private val actionbarModelLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onClickIconLeftEvent.value = Unit },
            leftIconContentDesc = "button_general_back"
        )
    }

    val onClickIconLeftEvent = SingleLiveData<Unit>()
    private val mutableEmailEditTextDisplayModel =
        MutableLiveData<OneAppEditTextDisplayModel>(
            OneAppEditTextDisplayModel(
                buttonType = OneAppButtonType.NORMAL,
                hint = getAppString("v4_k11_login_pw_reset_email_placeholder"),
                editTextWatcher = emailEditTextWatcher,
                editTextInputType = OneAppEditTextInputType.EMAIL
            )
        )
    val emailEditTextDisplayModelLiveData =
        mutableEmailEditTextDisplayModel as LiveData<OneAppEditTextDisplayModel>
    private val mutableActionButtonDisplayModel =
        MutableLiveData<OneAppButtonDisplayModel>(
            OneAppButtonDisplayModel(
                text = getAppString("v4_k11_login_pw_reset_send_button"),
                status = OneAppButtonStatus.DISABLE
            )
        )
    /**
     * Precedence is loading, then send-disabled, then the watcher's base model. With isLoading and
     * isSendDisabled both true the button shows LOADING, and once loading clears after a failure
     * it falls back to DISABLE.
     */
    val actionButtonDisplayModelLiveData =
        combine(
            mutableActionButtonDisplayModel,
            isLoading,
            isSendDisabled,
        ) { mutableActionButton, isLoading, isSendDisabled ->
            if (isLoading == true) {
                OneAppButtonDisplayModel(
                    text = getAppString("v4_k11_login_pw_reset_send_button"),
                    status = OneAppButtonStatus.LOADING
                )
            } else if (isSendDisabled == true) {
                OneAppButtonDisplayModel(
                    text = getAppString("v4_k11_login_pw_reset_send_button"),
                    status = OneAppButtonStatus.DISABLE
                )
            } else {
                // The base model starts with an initial value, and this class only ever assigns
                // non-null models to it.
                mutableActionButton!!
            }
        }

    val onResetPasswordSuccess = SingleLiveData<Boolean>()
    val errorLiveData = MutableLiveData<Result<Boolean>>()

    val actionbarModel: OneAppTextBtnActionBarDisplayModel by actionbarModelLazy

    /**
     * Reassigns the model only while an error is showing, so ordinary typing does not push a fresh
     * copy to observers on every keystroke.
     */
    fun clearEmailError(email: String) {
        if (!mutableEmailEditTextDisplayModel.value?.errorMsg.isNullOrEmpty()) {
            mutableEmailEditTextDisplayModel.value =
                mutableEmailEditTextDisplayModel.value?.copy(errorMsg = null)
        }
    }

    /**
     * The subscription is tracked in compositeDisposable; isLoading is true from subscription
     * until the call ends, whether it succeeds or fails.
     */
    fun submitResetPassword(email: String) {
        compositeDisposable.add(
            forgotPasswordUseCase.execute(email).compose(applyIOSingleSchedulers())
                .doOnSubscribe { isLoading.value = true }.doFinally { isLoading.value = false }
                .subscribe({
                    onResetPasswordSuccess.value = true
                }, { error ->
                    Timber.e(error)
                    val err = errorHandler.extraError(error)
                    // Only a Custom error type is checked for the account-not-exist code; any
                    // other type leaves customError null and the error goes to errorLiveData.
                    val customError = err.type.takeIf { it is ErrorType.Custom }
                        ?.let { it as ErrorType.Custom }
                    // For example, a Custom error whose code equals ACCOUNT_NOT_EXIST.errorCode
                    // puts err.message inline under the email field instead of raising a general
                    // error.
                    if (customError != null && customError.code == ForgotPasswordK11Error.ACCOUNT_NOT_EXIST.errorCode) {
                        mutableEmailEditTextDisplayModel.value =
                            mutableEmailEditTextDisplayModel.value?.copy(errorMsg = err.message)
                    } else {
                        errorLiveData.value = Result.OnError(err)
                    }
                    // Runs after both error branches, so the button shows DISABLE until the user
                    // edits the email.
                    isSendDisabled.value = true
                })
        )
    }
}
