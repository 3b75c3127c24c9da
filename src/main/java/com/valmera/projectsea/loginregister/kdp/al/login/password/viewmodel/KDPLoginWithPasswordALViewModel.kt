/*
 * Drives a password login screen by holding the password field and the action button as LiveData
 * display models. Typing re-enables or disables the button, and the field's icon toggles password
 * masking. login sends the bundle's country code and phone number with the password through the
 * login use case. Selected custom error codes are shown inline on the field and also disable the
 * button, while other errors go to errorLiveData. While a request runs, the loading flag makes the
 * combined button model show LOADING. The balance result goes to OtherAccountConsumer, which
 * publishes it on otherKDPAccountLiveData.
 */
package com.valmera.projectsea.loginregister.kdp.al.login.password.viewmodel

import android.app.Application
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.content.user.kdp.User
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.kdp.GetOtherKDPAccountPointBalanceUseCase
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.KDPOtherAccountUser
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.model.toResult
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextIconClickListener
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.loginregister.kdp.al.common.usecase.LoginALKDPUseCase
import com.valmera.projectsea.loginregister.kdp.al.login.password.KDPALLoginWithPasswordBundle

import timber.log.Timber

class KDPLoginWithPasswordALViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: KDPALLoginWithPasswordBundle,
    private val errorHandler: ErrorHandler,
    private val loginUseCase: LoginALKDPUseCase,
    private val pointBalanceUseCase: GetOtherKDPAccountPointBalanceUseCase,
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Set true on subscribe and false in doFinally for both requests, so it is cleared on both
     * success and error.
     */
    private val loading = MutableLiveData(false)
    /**
     * When true, the next icon click unmasks the text and shows the hide icon. Each click flips
     * it, and it starts true to match the masked PASSWORD input.
     */
    private var passwordVisible = true
    /**
     * While true, edits neither clear the field error nor change the button status.
     */
    var isExceedPasswordRateLimit = false
    /**
     * Raised only for the duration of the icon handler, so that any text-change callbacks it
     * triggers are ignored by the watcher.
     */
    private var iconClickInProgress = false

    private val passwordTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // skip while the rate limit is exceeded or the show/hide icon is being toggled
            if (isExceedPasswordRateLimit.not() && iconClickInProgress.not()) {
                // Any edit clears a shown error and recomputes the button status. For example,
                // typing "a" gives ENABLE and deleting back to "" gives DISABLE, which also
                // re-enables a button that a failed login disabled.
                clearPasswordError()
                actionButtonModel.value = OneAppButtonDisplayModel(
                    getLoginButtonText(),
                    if (s.isNullOrEmpty()) {
                        OneAppButtonStatus.DISABLE
                    } else {
                        OneAppButtonStatus.ENABLE
                    }
                )
            }
        }
    }
    private val iconClickListener: OneAppEditTextIconClickListener = object : OneAppEditTextIconClickListener {
        override fun onClick(iconView: ImageView, editText: EditText) {
            iconClickInProgress = true
            // KDP maps to "kdp" and every other style maps to "al"; the result forms the middle
            // segment of the icon asset names.
            val appStyle = when (bundle.appStyle) {
                AppStyle.KDP -> {
                    "kdp"
                }

                else -> {
                    "al"
                }
            }
            // For example, a first click in KDP style unmasks the text and sets the icon to
            // K11oneapp_kdp_hide, and a second click masks it again with the show icon.
            val image = if (passwordVisible) {
                AssetFile.Image("K11oneapp_${appStyle}_hide").also {
                    editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
                }
            } else {
                AssetFile.Image("K11oneapp_${appStyle}_show").also {
                    editText.transformationMethod = PasswordTransformationMethod.getInstance()
                }
            }
            passwordEditTextModel.value =
                passwordEditTextModel.value?.copy(rightIcon = image)
            // Puts the cursor back at the end of the text after the transformation method is
            // swapped.
            editText.setSelection(editText.length())
            passwordVisible = !passwordVisible
            iconClickInProgress = false
        }
    }

    /**
     * A KDPLogin endpoint gets its own hint whatever the app style; other endpoints pick the hint
     * by style. The initial icon is the show variant because input starts masked.
     */
    private val passwordEditTextModel = MutableLiveData(
        OneAppEditTextDisplayModel(
            buttonType = OneAppButtonType.NORMAL,
            hint = when (bundle.endPoint) {
                is LoginRegisterEndPoint.KDPLogin -> getAppString("v4_al_kdp_add_login_password_placeholder")
                else -> when (bundle.appStyle) {
                    AppStyle.KDP -> {
                        getAppString("v4_al_kdp_join_bind_password_placeholder")
                    }

                    else -> getAppString("v4_al_reg_kdp_bind_password_placeholder")
                }
            },
            rightIcon = when (bundle.appStyle) {
                AppStyle.KDP -> {
                    AssetFile.Image("K11oneapp_kdp_show")
                }

                else -> AssetFile.Image("K11oneapp_al_show")
            },
            editTextWatcher = passwordTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD,
            editTextIconClickListener = iconClickListener,
            contentDescription = "input_kdpBindLogin_pw",
            errorContentDescription = "text_kdpBindLogin_pw_error",
            iconContentDescription = "text_kdpBindLogin_pw_showHide"
        )
    )

    val passwordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> =
        passwordEditTextModel

    private val actionButtonModel = MutableLiveData(
        OneAppButtonDisplayModel(
            getLoginButtonText(), OneAppButtonStatus.DISABLE
        )
    )
    /**
     * When loading is true, the button is replaced with a LOADING model carrying the same text;
     * otherwise the stored button model passes through unchanged.
     */
    val actionButtonDisplayModelLiveData = actionButtonModel.combine(
        loading
    ) { buttonModel, isLoading ->
        when (isLoading) {
            true -> OneAppButtonDisplayModel(
                getLoginButtonText(),
                OneAppButtonStatus.LOADING
            )

            else -> buttonModel!!
        }
    }

    /**
     * Receives errors that are not displayed inline on the password field.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val onLoginSuccess = SingleLiveData<User>()
    val otherKDPAccountLiveData = SingleLiveData<KDPOtherAccountUser>()

    /**
     * Writes only when a message is present, so observers are not notified when there is nothing
     * to clear.
     */
    private fun clearPasswordError() {
        if (passwordEditTextModel.value?.errorMsg.isNullOrEmpty().not()) {
            passwordEditTextModel.value =
                passwordEditTextModel.value?.copy(errorMsg = null)
        }
    }

    fun getOtherKDPAccountPointBalance(user: User) {
        // A null member number is sent as an empty string.
        pointBalanceUseCase.invoke(user.kdpMemberNumber ?: "")
            .compose(applySingleSchedulers())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                OtherAccountConsumer(user, this),
                {
                    errorLiveData.value = errorHandler
                        .extraError(it)
                        .toResult()
                })
            .also { compositeDisposable.add(it) }
    }

    /**
     * Uses the same endpoint-then-style branching as the password hint.
     */
    fun getLoginButtonText(): String =
        when (bundle.endPoint) {
            is LoginRegisterEndPoint.KDPLogin -> getAppString("v4_al_kdp_add_login_password_login_btn")
            else -> when (bundle.appStyle) {
                AppStyle.KDP -> {
                    getAppString("v4_al_kdp_join_bind_password_login_btn")
                }

                else -> getAppString("v4_al_reg_kdp_bind_password_login_btn")
            }
        }

    fun login(password: String) {
        loginUseCase.invoke(
            bundle.countryCode,
            bundle.phoneNumber,
            password
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { loading.value = true }
            .doFinally { loading.value = false }
            .subscribe(
                {
                    // The logged-in user is delivered once through SingleLiveData.
                    onLoginSuccess.value = it
                },
                {
                    Timber.e(it)
                    val error = errorHandler.extraError(it)
                    // A code exists only when the error type is ErrorType.Custom; any other type
                    // yields null and falls through to errorLiveData.
                    val code = (error.type as? ErrorType.Custom)?.code
                    // For example, code "A0011" puts the error message under the field, while
                    // "A0013" or a null code goes to errorLiveData.
                    when (code != null && setOf(
                            "A0010", "A0011", "A0012", "A0029", "A0030"
                        ).contains(code)
                    ) {
                        true -> {
                            passwordEditTextModel.value =
                                passwordEditTextModel.value?.copy(errorMsg = error.message)
                            // The button stays disabled until the next edit, when the watcher
                            // recomputes its status.
                            actionButtonModel.value =
                                actionButtonModel.value?.copy(status = OneAppButtonStatus.DISABLE)
                        }

                        else -> {
                            errorLiveData.value = Result.OnError(error)
                        }
                    }
                }
            )
            .also { compositeDisposable.add(it) }
    }
}
