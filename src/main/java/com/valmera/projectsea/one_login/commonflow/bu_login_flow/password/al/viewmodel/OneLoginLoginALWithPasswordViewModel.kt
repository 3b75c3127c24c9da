/*
 * Drives a password login screen: it keeps display models for the password field and the login
 * button in LiveData, reacts to typing and to the show/hide icon, and sends the encrypted password
 * with the bundle's phone and country code. On success it either signals re-authentication or
 * stores the member id and key, then loads member info and then the KDP profile, which normally
 * ends in onLoginSuccess. HTTP failures become a field error, a reset prompt, a rate-limit message
 * or a generic error. onLoadingLiveData is shared by these requests and, combined with the button
 * model, switches the button to a loading state; every subscription is added to
 * compositeDisposable.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.viewmodel

import android.app.Application
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.valmera.projectsea.api.api.oneApp.error.KDPAutoLogoutException
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.ALUser
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.tracking.putParamString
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
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.encryptData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginLoginALWithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import retrofit2.HttpException
import timber.log.Timber

class OneLoginLoginALWithPasswordViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginALSMSBundle,
    private val alUserManager: ALUserManager,
    private val errorHandler: ALErrorHandler,
    private val loginUseCase: OneLoginLoginALWithPasswordUseCase,
    private val memberInfoUseCase: OneLoginGetALMemberInfoUseCase,
    private val screenName: String,
    private val kdpProfileUseCase: GetKDPMemberProfileUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Starts true to match the PASSWORD input type and the "show" icon of the initial field model,
     * and flips after each icon click.
     */
    private var isPasswordHidden = true
    /**
     * Set true when the login or member-info request subscribes and reset on the failure paths; it
     * feeds actionButtonDisplayModelLiveData.
     */
    val onLoadingLiveData = MutableLiveData(false)
    /**
     * Set true only for a 400 response with error code 1006 and never reset here.
     */
    val showResetPasswordNow = MutableLiveData(false)

    /**
     * The handler reads onClickIconLeftEvent at click time, so it does not matter that the field
     * is declared below.
     */
    val actionbarModel by lazy {
        val backIconEventHandler =
            { onClickIconLeftEvent.value = Unit }

        OneAppTextBtnActionBarDisplayModel(
            leftIconSize = OneAppActionBarIconSize.size40x40,
            leftIconEventHandler = backIconEventHandler,
            leftIconContentDescription = "button_general_back"
        )
    }

    val onClickIconLeftEvent = SingleLiveData<Unit>()
    /**
     * Resolved once at construction and reused in every button model, so all button states show
     * the same label.
     */
    private val loginButtonText = getAppString("v5_al_login_password_login_button")

    /**
     * On each edit it clears any shown error and derives the button state from the text, for
     * example "" gives DISABLE and "a" gives ENABLE. It does nothing while
     * isExceedPasswordRateLimit is true, so typing cannot re-enable the button then, or while the
     * icon toggle is running.
     */
    private val passwordEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(text: Editable?) {
            if (!isExceedPasswordRateLimit && !isTogglingVisibility) {
                clearPasswordError()
                actionButtonDisplayModelMutableLiveData.value =
                    OneAppButtonDisplayModel(
                        loginButtonText,
                        if (text.isNullOrEmpty()) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
                    )
            }
        }
    }

    /**
     * True only while the icon click handler below runs, so text callbacks raised during the
     * toggle skip the watcher.
     */
    private var isTogglingVisibility = false

    /**
     * Each click switches the field between masked and visible text, swaps the icon in the display
     * model and then flips isPasswordHidden.
     */
    private val editTextIconClickListener: OneAppEditTextIconClickListener = object : OneAppEditTextIconClickListener {
        override fun onClick(iconView: ImageView, editText: EditText) {
            isTogglingVisibility = true
            val drawableResource: AssetFile.Image
            // When the text is masked it is revealed and the icon becomes "hide". Otherwise it is
            // masked again and the icon goes back to "show".
            if (isPasswordHidden) {
                drawableResource = AssetFile.Image("K11oneapp_al_hide")
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                drawableResource = AssetFile.Image("K11oneapp_al_show")
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // copy keeps the current text settings and any error message and replaces only the
            // icon.
            passwordEditTextDisplayModelMutableLiveData.value =
                passwordEditTextDisplayModelMutableLiveData.value?.copy(
                    rightIcon = drawableResource
                )
            // Puts the caret at the end of the text after the transformation method is swapped.
            editText.setSelection(editText.length())
            isPasswordHidden = !isPasswordHidden
            isTogglingVisibility = false
        }
    }

    /**
     * The watcher and icon listener are declared above, so both are already initialized when this
     * model captures them.
     */
    private val passwordEditTextDisplayModelMutableLiveData =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                buttonType = OneAppButtonType.NORMAL,
                hintTxt = getAppString("v5_al_login_password_placeholder"),
                rightIcon = AssetFile.Image("K11oneapp_al_show"),
                oneAppEditTextWatcher = passwordEditTextWatcher,
                inputType = OneAppEditTextInputType.PASSWORD,
                onRightIconClickListener = editTextIconClickListener,
                accessibilityTag = "input_password_password",
                errorMsgAccessibilityTag = "text_password_error",
                rightIconContentDescription = "button_password_hideShowPw"
            )
        )

    val passwordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> =
        passwordEditTextDisplayModelMutableLiveData

    /**
     * Starts DISABLE because the password field starts empty.
     */
    private val actionButtonDisplayModelMutableLiveData =
        MutableLiveData(
            OneAppButtonDisplayModel(loginButtonText, OneAppButtonStatus.DISABLE)
        )

    /**
     * Loading overrides the stored state, for example ENABLE with loading true shows LOADING and
     * with loading false shows ENABLE again. The !! relies on the source LiveData starting
     * non-null and only ever being set to new models.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        combine(actionButtonDisplayModelMutableLiveData, onLoadingLiveData) { displayModel, loading ->
            if (loading == true) {
                OneAppButtonDisplayModel(loginButtonText, OneAppButtonStatus.LOADING)
            } else {
                displayModel!!
            }
        }

    /**
     * Receives generic failures: an invalid login response or an error that no specific branch
     * handles.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    /**
     * The AL user is null when the member-info call failed, and the KDP user is null when the
     * profile call failed.
     */
    val onLoginSuccess = SingleLiveData<Pair<ALUser?, KDPUser?>>()
    /**
     * Fired only in the re-auth flow, which skips storing the id and key and loading member info.
     */
    val onReAuthSuccess = SingleLiveData<Boolean>()

    /**
     * Carries the message from a 403 body, or an empty string when the body cannot be parsed.
     */
    val showPasswordRateLimitLockErrorLiveData = MutableLiveData<String>()
    var isExceedPasswordRateLimit = false

    /**
     * Returns early when no error is shown, so typing does not post an unchanged model on every
     * keystroke.
     */
    private fun clearPasswordError() {
        if (passwordEditTextDisplayModelMutableLiveData.value?.errorMsg.isNullOrEmpty()) return
        passwordEditTextDisplayModelMutableLiveData.value =
            passwordEditTextDisplayModelMutableLiveData.value?.copy(errorMsg = null)
    }

    private fun disableActionButton() {
        actionButtonDisplayModelMutableLiveData.value =
            OneAppButtonDisplayModel(loginButtonText, OneAppButtonStatus.DISABLE)
    }

    /**
     * On success it saves the AL user and chains to loadKdpProfile. On failure it still calls
     * loadKdpProfile(null), so the flow ends in onLoginSuccess without an AL user.
     */
    private fun loadMemberInfo() {
        val disposable = memberInfoUseCase.execute()
            .compose(applySingleSchedulers())
            .doOnSubscribe { onLoadingLiveData.value = true }
            .doFinally(::noOp)
            .subscribe({
                try {
                    alUserManager.loginSuccess(it)
                    loadKdpProfile(it)
                } catch (exception: KDPAutoLogoutException) {
                    onLoadingLiveData.value = false
                    val isK11Login = K11UserManager.isLogin()
                    val isALLogin = ALUserManager.isLogin()
                    val isKDPLogin = KDPUserManager.isLogin()
                    val logoutList = mutableListOf<OneLoginPurpose>()
                    if (isK11Login) {
                        logoutList.add(OneLoginPurpose.K11)
                    }
                    if (isALLogin) {
                        logoutList.add(OneLoginPurpose.NWC)
                    }
                    if (isKDPLogin) {
                        logoutList.add(OneLoginPurpose.KDP)
                    }

                    analyticsTracker.logEvent(
                        "bu_auto_logout"
                    ) {
                        putParamString(
                            "logout_bu",
                            logoutList.joinToString(",") { it.firebaseName }
                        )
                        putParamString("screen_location", AppStyle.AL.screenLocation)
                        putParamString(
                            "current_app_location",
                            GlobalOneAppData.curLocationMallCode.subLocation
                        )
                    }
                }
            }, {
                Timber.e(it)
                loadKdpProfile(null)
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Uses NWC's firebase name as the screen location, while the auto-logout event uses the AL app
     * style's screenLocation.
     */
    private fun logErrorEvent(errorMessage: String) {
        analyticsTracker.logEvent("one_id_error_view") {
            putParamString("screen_name", screenName)
            putParamString("errorMessage", errorMessage)
            putParamString("screen_location", OneLoginPurpose.NWC.firebaseName)
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
        }
    }

    /**
     * Success and failure both emit onLoginSuccess exactly once. On success the KDP user is first
     * saved through KDPUserManager.
     */
    fun loadKdpProfile(alUser: ALUser?) {
        val disposable = kdpProfileUseCase()
            .compose(applySingleSchedulers())
            .subscribe({ kdpUser ->

                KDPUserManager.updateUserData(kdpUser, true)
                onLoginSuccess.value = Pair(alUser, kdpUser)

            }, {
                Timber.e(it)
                onLoginSuccess.value = Pair(alUser, null)
            })
        compositeDisposable.add(disposable)
    }

    fun login(password: String) {
        // With no phone the call returns silently, with no loading state and no error.
        if (bundle.oneLoginAlLoginAuthInfo.phone == null) {
            return
        }

        // The password is encrypted with the key and IV bytes from EncryptedNdkUtil. A null result
        // from encryptData is sent as an empty string.
        val disposable = loginUseCase.execute(
            bundle.oneLoginAlLoginAuthInfo.phone!!,
            encryptData(
                EncryptedNdkUtil.getAlAesKey().toByteArray(),
                EncryptedNdkUtil.getAlAesIv().toByteArray(),
                password
            )
                .orEmpty(),
            bundle.oneLoginAlLoginAuthInfo.countryCode
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe { onLoadingLiveData.value = true }
            .subscribe({
                // A response without an id or with an empty apiKey counts as a failure and shows
                // the default error.
                if (it.id == null || it.apiKey.isNullOrEmpty()) {
                    onLoadingLiveData.value = false
                    errorLiveData.value = Result.OnError(Error.defaultError)
                } else {
                    Timber.d("id: ${it.id}")
                    if (bundle.oneLoginAlLoginAuthInfo.isReAuthFlow) {
                        onReAuthSuccess.value = true
                    } else {
                        // The id and key are stored before loadMemberInfo runs, and loading stays
                        // on through that chain.
                        alUserManager.setMemberIdAndApiKey(it.id, it.apiKey)
                        loadMemberInfo()
                    }
                }
            }, { throwable ->
                Timber.e(throwable)
                // For HTTP errors the body is parsed first. If parsing yields null, the code match
                // below falls through to the generic error for a 400.
                if (throwable is HttpException) {
                    val error = parseLoginError(throwable)
                    if (throwable.code() == 400) {
                        var logMsg = error?.message ?: ""
                        when (error?.code) {
                            "1005" -> {
                                // Shows the server message under the field and disables the
                                // button; the next edit clears it and re-enables the button
                                // through the watcher.
                                logErrorEvent(logMsg)
                                disableActionButton()
                                passwordEditTextDisplayModelMutableLiveData.value =
                                    passwordEditTextDisplayModelMutableLiveData.value?.copy(
                                        errorMsg = error?.message
                                    )
                            }
                            "1006" -> {
                                logErrorEvent(logMsg)
                                // Behaves like code 1005 and also raises the reset-password
                                // prompt.
                                showResetPasswordNow.value = true
                                disableActionButton()
                                passwordEditTextDisplayModelMutableLiveData.value =
                                    passwordEditTextDisplayModelMutableLiveData.value?.copy(
                                        errorMsg = error?.message
                                    )
                            }
                            else -> {
                                // Any other 400 code goes to the shared error handler.
                                errorLiveData.value =
                                    Result.OnError(errorHandler.extraError(throwable))
                            }
                        }
                    } else if (throwable.code() == 403) {
                        // A 403 shows the rate-limit message instead of errorLiveData. It does not
                        // set isExceedPasswordRateLimit itself.
                        val msg = error?.message ?: ""
                        showPasswordRateLimitLockErrorLiveData.value = msg
                        logErrorEvent(msg)
                    } else {
                        errorLiveData.value =
                            Result.OnError(errorHandler.extraError(throwable))
                    }
                } else {
                    errorLiveData.value =
                        Result.OnError(errorHandler.extraError(throwable))
                }
                // Runs after every failure branch, so the button drops its loading state whatever
                // the error.
                onLoadingLiveData.value = false
            })
        compositeDisposable.add(disposable)
    }

    /**
     * Reads the error body as a string and maps it with a Gson adapter. Any throwable while
     * reading or parsing is logged and gives null. Since an OkHttp body can only be read once,
     * this is called once per failure.
     */
    fun parseLoginError(httpException: HttpException): LoginWithPasswordError? {
        var errorData: LoginWithPasswordError? = null
        val adapter = Gson().getAdapter(LoginWithPasswordError::class.java)
        try {
            val errorResponse = httpException.response()?.errorBody()?.string()
            errorData = adapter.fromJson(errorResponse)
        } catch (error: Throwable) {
            Timber.e(error)
        }

        return errorData
    }

    companion object {
        /**
         * Empty action that loadMemberInfo passes to doFinally.
         */
        private fun noOp() {}
    }
}
