/*
 * Drives a password login screen. It exposes LiveData display models for the password field and
 * the continue button, encrypts the typed password, and sends it with the current user's verified
 * email or mobile through the use case. The text watcher and the icon listener are declared before
 * the field model that holds them. The button LiveData merges the stored button state with a
 * loading flag. Each login ends as a success event, an error under the field, a rate-limit message
 * or a general error.
 */
package com.valmera.projectsea.key_app.general.viewmodel

import android.app.Application
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmera.projectsea.api.api.al.response.ALLoginResponse
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextIconClickListener
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.encryptData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.general.usecase.BiometricLoginUseCase
import retrofit2.HttpException
import timber.log.Timber

class BiometricLoginViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    private val usecase: BiometricLoginUseCase,
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set while the visibility toggle swaps the transformation method, so that if the watcher
     * fires during the swap it leaves the error and button state alone.
     */
    private var isPasswordToggling = false

    /**
     * While true, the text watcher skips clearing the error and updating the button.
     */
    var isExceedPasswordRateLimit = false

    /**
     * Starts true to match the PASSWORD input type and the initial show icon.
     */
    private var passwordHidden = true

    /**
     * One-shot event that carries the response only when both its id and apiKey are present.
     */
    val isLoginSuccess = SingleLiveData<ALLoginResponse>()

    /**
     * True from subscribe until the login call finishes; the button LiveData reads it to show
     * LOADING.
     */
    private val loading = MutableLiveData(false)

    /**
     * On each edit, clears any shown error and enables the button only for non-empty text; for
     * example, deleting the last character sets DISABLE.
     */
    private val passwordEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            if (!isExceedPasswordRateLimit && !isPasswordToggling) {
                clearPasswordError()
                actionButtonDisplayModelMutable.value = OneAppButtonDisplayModel(
                    getAppString("v4_al_login_password_continue_button"),
                    if (s.isNullOrEmpty()) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
                )
            }
        }
    }


    /**
     * Flips masking: when hidden, it shows plain text with the hide icon, otherwise it masks the
     * text with the show icon.
     */
    private val editTextIconClickListener = object : OneAppEditTextIconClickListener {
        override fun onClick(iconView: ImageView, editText: EditText) {
            isPasswordToggling = true
            val rightIcon: AssetFile
            if (passwordHidden) {
                rightIcon = AssetFile.Image("K11oneapp_al_hide")
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                rightIcon = AssetFile.Image("K11oneapp_al_show")
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // The copy keeps the hint, watcher and listener and changes only the icon; a null
            // model stays null.
            passwordEditTextDisplayModelMutable.value =
                passwordEditTextDisplayModelMutable.value?.copy(rightIcon = rightIcon)
            // Keeps the caret at the end of the text after the swap.
            editText.setSelection(editText.length())
            // Flipped after the swap so the next click reverses it.
            passwordHidden = !passwordHidden
            isPasswordToggling = false
        }
    }

    /**
     * Declared after the watcher and listener because Kotlin runs property initializers in order;
     * placed earlier, both would still be null here.
     */
    private val passwordEditTextDisplayModelMutable: MutableLiveData<OneAppEditTextDisplayModel> = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            hint = getAppString("v4_al_login_password_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_show"),
            editTextWatcher = passwordEditTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD,
            editTextIconClickListener = editTextIconClickListener
        )
    )

    val passwordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> = passwordEditTextDisplayModelMutable

    /**
     * Starts disabled until the watcher sees text.
     */
    private val actionButtonDisplayModelMutable = MutableLiveData(
        OneAppButtonDisplayModel(
            getAppString("v4_al_login_password_continue_button"),
            OneAppButtonStatus.DISABLE
        )
    )

    /**
     * While loading is true, this shows the same label with LOADING; otherwise the stored button
     * passes through. The button!! relies on actionButtonDisplayModelMutable never being set to
     * null.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = combine(
        actionButtonDisplayModelMutable,
        loading
    ) { button, loading -> if (loading == true) OneAppButtonDisplayModel(getAppString("v4_al_login_password_continue_button"), OneAppButtonStatus.LOADING) else button!! }

    val showPasswordRateLimitLockErrorLiveData = MutableLiveData<String>()


    /**
     * Writes only when an error is showing, so ordinary typing does not emit a new field model on
     * every keystroke.
     */
    private fun clearPasswordError() {
        if (passwordEditTextDisplayModelMutable.value?.errorMsg.isNullOrEmpty().not()) {
            passwordEditTextDisplayModelMutable.value = passwordEditTextDisplayModelMutable.value?.copy(errorMsg = null)
        }
    }

    /**
     * Reading errorBody().string() consumes the body, so it is read once here. Any throwable while
     * reading or parsing is logged and gives null.
     */
    private fun parseLoginError(exception: HttpException): LoginWithPasswordError? {
        val adapter = Gson().getAdapter(LoginWithPasswordError::class.java)
        var error: LoginWithPasswordError? = null
        try {
            error = adapter.fromJson(exception.response()?.errorBody()?.string())
        } catch (e: Throwable) {
            Timber.e(e)
        }
        return error
    }

    fun login(password: String) {
        val currentUser = ALUserManager.userLiveData.value
        // Prefers the verified email, then the verified mobile, else an empty string.
        val loginName = if (currentUser?.emailVerified == true) currentUser.email ?: "" else if (currentUser?.mobileVerified == true) currentUser.mobile ?: "" else ""
        // The country code is sent only for a mobile login; for example, an unverified email with
        // a verified mobile sends the mobile plus its code, while a verified email sends null.
        val countryCode = if (currentUser?.emailVerified != true && currentUser?.mobileVerified == true) currentUser.countryCode ?: "" else null
        // Encrypts with the key and IV bytes from EncryptedNdkUtil; a null result becomes an empty
        // string.
        val encryptedData = EncryptedNdkUtil.run {
            encryptData(getAlAesKey().toByteArray(), getAlAesIv().toByteArray(), password)
        } ?: ""
        val disposable = usecase.execute(loginName, encryptedData, countryCode)
                .compose(applySingleSchedulers())
                .doOnSubscribe { loading.value = (true) }
                .doFinally { loading.value = false }
                .subscribe({ loginResponse ->
                    if (loginResponse.id == null || loginResponse.apiKey.isNullOrEmpty()) {
                        val error = Error.defaultError
                        errorLiveData.value = Result.OnError(error)
                    } else {
                        isLoginSuccess.value = loginResponse
                    }
                }, {
                    Timber.e(it)
                    // Any failure disables the button; the next edit re-enables it through the
                    // watcher.
                    actionButtonDisplayModelMutable.value =
                        actionButtonDisplayModelMutable.value?.copy(status = OneAppButtonStatus.DISABLE)
                    if ((it is HttpException)) {
                        val error = parseLoginError(it)
                        // A 403 shows the server message, which is null if the body failed to
                        // parse. A 400 with code 1005 or 1006 shows the message under the field.
                        // Every other case goes through ALErrorHandler.
                        when (it.code()) {
                            403 -> { //passwd rate limit lock
                                showPasswordRateLimitLockErrorLiveData.value = error?.message
                            }
                            400 -> {
                                if (error?.code == "1005" || error?.code == "1006") {
                                    passwordEditTextDisplayModelMutable.value = passwordEditTextDisplayModelMutable.value?.copy(errorMsg = error.message)
                                } else {
                                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                                }

                            }
                            else -> {
                                errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                            }
                        }
                    } else {
                        errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                    }
                })
        addToDisposable(disposable)
    }

    /**
     * Declared last, but it is written only inside the login callbacks, which run after
     * construction has finished.
     */
    val errorLiveData = MutableLiveData<Result<Boolean>>()

}
