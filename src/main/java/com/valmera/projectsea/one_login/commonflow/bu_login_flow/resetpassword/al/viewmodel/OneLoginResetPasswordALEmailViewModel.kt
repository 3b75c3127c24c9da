/*
 * Drives the email step of a password reset. The text watcher enables the continue button only for
 * a valid email, and checkEmail asks the backend about the account. Depending on the answer, the
 * view model requests an OTP through requestSMSCode and emits a route on navigateLiveData, shows
 * an error under the field, routes to a hotline dialog, or posts a general error to errorLiveData.
 * What the button shows comes from actionButtonDisplayModel merged with isSubmitting and
 * isLoading, with the flags taking precedence. smsBundle is filled only after an OTP request
 * succeeds and is read through alSmsBundle.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.viewmodel

import android.app.Application
import android.text.Editable
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.api.api.al.request.ALEmailCheckRequest
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.error.BasicErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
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
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextIconClickListener
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.base.utils.isValidEmail
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.resetpassword.al.ResetPasswordEmailALRoute
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.handler.OneLoginALOTPErrorHandler
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.usecase.OneLoginRequestOTPALUseCase
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.model.al.OneLoginLoginALError
import com.valmera.projectsea.one_login.usecase.al.OneLoginLoginALUseCase
import retrofit2.HttpException
import timber.log.Timber

class OneLoginResetPasswordALEmailViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private val loginALUseCase: OneLoginLoginALUseCase,
    private val oneLoginRequestOTPALUseCase: OneLoginRequestOTPALUseCase
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Stays null until requestSMSCode succeeds; readers go through alSmsBundle, which supplies a
     * fallback while it is null.
     */
    private var smsBundle: OneLoginALSMSBundle? = null
    /**
     * Set to true at the end of every checkEmail error branch and reset to false by the email
     * watcher, so it holds the button disabled until the user edits the field.
     */
    val isLoading = MutableLiveData(false)
    private val isSubmitting = MutableLiveData(false)

    @get:JvmName("getActionbarModel")
    val actionbarModel by lazy {
        // The back icon only fires onClickIconLeftEvent; the observing screen decides what going
        // back means.
        OneAppTextBtnActionBarDisplayModel(
            iconLeftSize = OneAppActionBarIconSize.size40x40,
            iconLeftClickListener = { onClickIconLeftEvent.value = Unit },
            iconLeftContentDescription = "button_general_back"
        )
    }

    val onClickIconLeftEvent = SingleLiveData<Unit>()

    @get:JvmName("getNavigateLiveData")
    val navigateLiveData: SingleLiveData<ResetPasswordEmailALRoute> by lazy { SingleLiveData() }

    /**
     * Runs on each edit. It clears any shown field error, rebuilds the button from scratch, and
     * lifts the isLoading lock. For example, emptied text gives a DISABLE button.
     */
    private val emailEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            clearEmailError()
            actionButtonDisplayModel.value = OneAppButtonDisplayModel(
                title = "v4_al_login_pw_reset_email_continue_button".getAppString(),
                status = if (!s.isNullOrEmpty() && s.toString().isValidEmail()) {
                    OneAppButtonStatus.ENABLE
                } else OneAppButtonStatus.DISABLE
            )
            isLoading.value = false
        }
    }

    /**
     * Lazy, so the field model and its placeholder string are built on first access through
     * emailEditTextData.
     */
    private val emailEditTextModel = lazy {
        MutableLiveData(
            OneAppEditTextDisplayModel(
                oneAppButtonType = OneAppButtonType.NORMAL,
                placeHolder = "v4_al_login_pw_reset_email_placeholder".getAppString(),
                textWatcher = emailEditTextWatcher,
                keyboardType = OneAppEditTextInputType.EMAIL
            )
        )
    }

    /**
     * The same MutableLiveData instance that emailEditTextData returns, exposed read-only, so
     * later copies written there reach observers of this property.
     */
    val emailEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> = emailEditTextData

    /**
     * Holds the button as validity and the request callbacks set it; the view sees it only through
     * actionButtonDisplayModelLiveData.
     */
    @get:JvmName("getActionButtonDisplayModel")
    private val actionButtonDisplayModel = MutableLiveData(
        OneAppButtonDisplayModel(
            title = "v4_al_login_pw_reset_email_continue_button".getAppString(),
            status = OneAppButtonStatus.DISABLE
        )
    )

    /**
     * Picks what the view shows with fixed precedence: isSubmitting gives LOADING, otherwise
     * isLoading gives DISABLE, otherwise the stored model. A LOADING or ENABLE posted to
     * actionButtonDisplayModel is hidden while isLoading is true.
     */
    @get:JvmName("getActionButtonDisplayModelLiveData")
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        combine(actionButtonDisplayModel, isSubmitting, isLoading) { model, isSubmitting, isLoading ->
            when {
                isSubmitting == true -> OneAppButtonDisplayModel(
                    title = "v4_al_login_pw_reset_email_continue_button".getAppString(),
                    status = OneAppButtonStatus.LOADING
                )
                isLoading == true -> OneAppButtonDisplayModel(
                    title = "v4_al_login_pw_reset_email_continue_button".getAppString(),
                    status = OneAppButtonStatus.DISABLE
                )
                else -> model!!
            }
        }

    /**
     * Receives only Result.OnError values, all written by postError.
     */
    @get:JvmName("getErrorLiveData")
    val errorLiveData = MutableLiveData<Result<Boolean>>()

    private val emailEditTextData: MutableLiveData<OneAppEditTextDisplayModel>
        get() = emailEditTextModel.value

    /**
     * Falls back to an EMAIL auth info with flags false and true and a ttl of 0 when no OTP
     * request has succeeded yet. The OTP error handler can therefore receive this default bundle.
     */
    @get:JvmName("getALSMSBundle")
    val alSmsBundle: OneLoginALSMSBundle
        get() = smsBundle ?: OneLoginALSMSBundle(
            OneLoginALLoginAuthInfo(OneLoginALLoginType.EMAIL, false, true),
            0
        )

    private fun clearEmailError() {
        // Writes only when an error message is present, so keystrokes with no error shown do not
        // emit a new field model.
        if (!emailEditTextData.value?.errorMsg.isNullOrEmpty())
            emailEditTextData.value = emailEditTextData.value?.copy(errorMsg = null)
    }

    private fun postError(error: Error) {
        errorLiveData.value = Result.OnError(error = error)
    }

    /**
     * The request carries the email with a fixed second argument of 0. Success means the account
     * can reset directly, so it goes straight to an OTP request routed to OTP.
     */
    fun checkEmail(email: String) {
        val body = ALEmailCheckRequest(email, 0)
        loginALUseCase.checkEmail(body)
            .compose(applySingleSchedulers())
            .doOnSubscribe { actionButtonDisplayModel.postValue(actionButtonDisplayModel.value?.copy(status = OneAppButtonStatus.LOADING)) }
            .subscribe({
                requestSMSCode(email, true, OneLoginALLoginType.EMAIL, route = ResetPasswordEmailALRoute.OTP)
            }, {
                // ALErrorHandler sorts the failure; only Custom types are matched against the
                // login error codes, and everything else becomes a general error.
                val error = ALErrorHandler().extraError(it)
                if (error.type is ErrorType.Custom) {
                    when (error.type.code) {
                        // For an unknown account, the message appears under the field instead of
                        // as a general error.
                        OneLoginLoginALError.ACCOUNT_NOT_FOUND.errorCode -> {
                            actionButtonDisplayModel.postValue(actionButtonDisplayModel.value?.copy(status = OneAppButtonStatus.ENABLE))
                            emailEditTextData.value = emailEditTextData.value?.copy(errorMsg = "v4_al_login_gen_emailAccNotFound_error".getAppString())
                        }
                        // For an email shared by several accounts, no OTP is requested; the user
                        // is sent to the hotline dialog.
                        OneLoginLoginALError.NOT_UNIQUE_EMAIL.errorCode -> {
                            actionButtonDisplayModel.postValue(actionButtonDisplayModel.value?.copy(status = OneAppButtonStatus.ENABLE))
                            navigateLiveData.value = ResetPasswordEmailALRoute.DIALOG_HOT_LINE
                        }
                        // Accounts still needing verification also get an OTP, but are routed to
                        // VERIFY_OTP instead of OTP.
                        OneLoginLoginALError.VERIFY_ACCOUNT_AND_SETUP_PASSWORD.errorCode,
                        OneLoginLoginALError.VERIFY_ACCOUNT.errorCode -> {
                            requestSMSCode(email, true, OneLoginALLoginType.EMAIL, route = ResetPasswordEmailALRoute.VERIFY_OTP)
                        }
                        else -> {
                            postError(BasicErrorHandler().extraError(it))
                        }
                    }
                } else {
                    postError(BasicErrorHandler().extraError(it))
                }
                // Runs after every branch above, including the OTP request just started, so the
                // merged button stays DISABLE until the next edit.
                isLoading.value = true
            })
    }

    /**
     * isAccountExist and type are forwarded to the use case, while the bundle built on success
     * always uses EMAIL with flags true and true. doFinally re-enables the stored button after
     * success or failure.
     */
    fun requestSMSCode(email: String, isAccountExist: Boolean, type: OneLoginALLoginType, route: ResetPasswordEmailALRoute) {
        oneLoginRequestOTPALUseCase.execute(email, null, null, isAccountExist, type)
            .compose(applySingleSchedulers())
            .doOnSubscribe { actionButtonDisplayModel.postValue(actionButtonDisplayModel.value?.copy(status = OneAppButtonStatus.LOADING)) }
            .doFinally { enableActionButton() }
            .subscribe({ ttl ->
                smsBundle = OneLoginALSMSBundle(
                    OneLoginALLoginAuthInfo(
                        OneLoginALLoginType.EMAIL,
                        true,
                        true,
                        email = email
                    ),
                    ttl
                )
                // The bundle is stored before the route is emitted, so the next screen can read
                // alSmsBundle with this email and ttl.
                navigateLiveData.value = route
            }, {
                // HTTP failures are decoded by the OTP error handler using the current bundle; any
                // other throwable goes through ALErrorHandler.
                Timber.e(it)
                (it as? HttpException)?.let { httpError ->
                    postError(OneLoginALOTPErrorHandler(alSmsBundle).extraError(httpError))
                } ?: postError(ALErrorHandler().extraError(it))
            })
    }

    private fun enableActionButton() {
        actionButtonDisplayModel.postValue(actionButtonDisplayModel.value?.copy(status = OneAppButtonStatus.ENABLE))
    }

    /**
     * Posts a copy of the current field model with a new icon click listener; because postValue is
     * used, the change arrives asynchronously.
     */
    fun setUpPrefillPassword(prefillPassword: String?) {
        emailEditTextData.postValue(emailEditTextData.value?.copy(
            editTextIconClickListener = object : OneAppEditTextIconClickListener { override fun onClick(iconView: ImageView, editText: EditText) {
                OneAppEditTextDisplayModel(
                    oneAppButtonType = OneAppButtonType.NORMAL,
                    inputValue = prefillPassword,
                    textWatcher = emailEditTextWatcher,
                    keyboardType = OneAppEditTextInputType.EMAIL
                )
            } }
        ))
    }
}
