/*
 * Runs the password step of the K11 login flow: it holds the password field and login button
 * display models, sends the login request, and turns each server error code into a field error,
 * dialog, reset prompt or lock message. The action button shown to the view is
 * actionButtonDisplayModel combined with onLoadingLiveData, so any code that sets the loading flag
 * also changes the button. The text watcher and the show/hide icon listener share the flags
 * isExceedPasswordRateLimit, iconClickInProgress and passwordHidden. A successful login goes to
 * K11UserManager, then loadKdpProfile, then onLoginSuccess. A session timeout goes to
 * requestSMSCode, which ends by showing the dialog and routing the user.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.viewmodel

import android.app.Application
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.api.api.oneApp.error.KDPAutoLogoutException
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.appflow.servertime.ServerTimeUseCase
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.content.user.K11UserManager
import com.valmera.projectsea.base.content.user.KDPUserManager
import com.valmera.projectsea.base.content.user.model.K11User
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.general.usecase.kdp.GetKDPMemberProfileUseCase
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.ErrorType
import com.valmera.projectsea.base.model.MallCode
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
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.model.OneLoginK11LoginPasswordError
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.k11.usecase.OneLoginLoginK11WithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.OneLoginK11SMSBundle
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.k11.usecase.OneLoginRequestSMSCodeK11UseCase
import com.valmera.projectsea.one_login.model.k11.OneLoginK11SMSError
import com.valmera.projectsea.one_login.model.k11.OneLoginK11VerifySMSItem
import com.valmera.projectsea.one_login.model.k11.OneLoginLoginType
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The bundle supplies the auth info (phone, country code, VIP account number, login type) for both
 * the login call and the SMS fallback; verifySMSItem is passed to the login use case unchanged and
 * may be null.
 */
class LoginWithPasswordK11ViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,
    private var bundle: OneLoginK11SMSBundle,
    private val verifySMSItem: OneLoginK11VerifySMSItem?,
    private val errorHandler: ErrorHandler,
    private val oneLoginLoginK11WithPasswordUseCase: OneLoginLoginK11WithPasswordUseCase,
    private val oneLoginRequestSMSCodeK11UseCase: OneLoginRequestSMSCodeK11UseCase,
    private val serverTimeUseCase: ServerTimeUseCase,
    private val screenName: String,
    private val getKDPMemberProfileUseCase: GetKDPMemberProfileUseCase,
) : BaseViewModel(application, schedulerProvider) {

    /**
     * Starts false. It is set true when the login or SMS request is subscribed, and set false on a
     * login error and when the SMS request finishes.
     */
    private val onLoadingLiveData: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Runs on every edit. While the rate-limit flag is unset and no icon toggle is running, it
     * clears any field error and rebuilds the button: enabled when there is text, disabled when
     * empty.
     */
    private val passwordEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // A null Editable counts as no input, because null == false evaluates to false.
            val hasInput = s?.isEmpty() == false
            // check if exceed password rate limit
            if (!isExceedPasswordRateLimit && !iconClickInProgress) {
                clearPasswordError()

                actionButtonDisplayModel.value = OneAppButtonDisplayModel(
                    buttonText = getAppString("v5_k11_login_password_login_button"),
                    buttonStatus = if (hasInput) OneAppButtonStatus.ENABLE else OneAppButtonStatus.DISABLE,
                    contentDescription = "button_password_continue"
                )
            }
        }
    }

    /**
     * Set true only for PASSWORD_INCORRECT_TO_RESET_PASSWORD; nothing in this class sets it back
     * to false.
     */
    private val showResetPasswordNow: MutableLiveData<Boolean> = MutableLiveData(false)

    /**
     * Set true once when the server reports the password rate limit; nothing in this class clears
     * it, so the watcher stays inactive after that.
     */
    var isExceedPasswordRateLimit: Boolean = false

    /**
     * Filled with the value returned by a successful SMS code request in requestSMSCode.
     */
    var smsLogId: String = ""

    /**
     * Built on first access; the back icon fires onClickIconLeftEvent for the view to handle.
     */
    private val actionBarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconSize = OneAppActionBarIconSize.size40x40,
            leftIconClick = {
                onClickIconLeftEvent.value = Unit
            },
            leftIconContentDesc = "button_general_back"
        )
    }

    // Action Button
    private val actionButtonDisplayModel: MutableLiveData<OneAppButtonDisplayModel> =
        MutableLiveData(
            OneAppButtonDisplayModel(
                buttonText = getAppString("v5_k11_login_password_login_button"),
                buttonStatus = OneAppButtonStatus.DISABLE,
                contentDescription = "button_password_continue"
            )
        )

    // While loading, the button shows the loading state instead of the current model
    private val actionButtonLiveData =
        actionButtonDisplayModel.combine(onLoadingLiveData) { buttonModel, isLoading ->
            if (isLoading == true) {
                // A separate loading model replaces the current one while loading; isLoading ==
                // true also treats a null flag as not loading.
                OneAppButtonDisplayModel(
                    buttonText = getAppString("v5_k11_login_password_login_button"),
                    buttonStatus = OneAppButtonStatus.LOADING,
                    contentDescription = "button_password_continue"
                )
            } else {
                // actionButtonDisplayModel is created with a value and is only ever assigned
                // non-null models, which this !! relies on.
                buttonModel!!
            }
        }

    // Password EditText
    private var passwordHidden: Boolean = true
    /**
     * True only while the icon listener runs, so text callbacks fired during the toggle leave the
     * error and the button unchanged.
     */
    private var iconClickInProgress = false

    private val editTextIconClickListener: OneAppEditTextIconClickListener =
        object : OneAppEditTextIconClickListener {
            override fun onClick(
                iconView: ImageView,
                editText: EditText
            ) {
                // Set before any view change and cleared at the end of the handler, so it covers
                // the whole toggle.
                iconClickInProgress = true

                val imageFile: AssetFile.Image
                // When the password is hidden, the text is revealed and the icon switches to the
                // hide image; otherwise the text is masked and the show icon returns.
                if (passwordHidden) {
                    imageFile = AssetFile.Image("K11oneapp_k11_hide")
                    editText.transformationMethod =
                        HideReturnsTransformationMethod.getInstance()
                } else {
                    imageFile = AssetFile.Image("K11oneapp_k11_show")
                    editText.transformationMethod =
                        PasswordTransformationMethod.getInstance()
                }

                // copy keeps every other field, including any current errorMsg, and changes only
                // the icon.
                passwordEditTextDisplayModel.value =
                    passwordEditTextDisplayModel.value?.copy(rightIcon = imageFile)

                // Moves the cursor to the end of the text after the transformation method is
                // swapped.
                editText.setSelection(editText.length())

                // Flipped after the view is updated, so the next click takes the other branch.
                passwordHidden = !passwordHidden

                iconClickInProgress = false
            }
        }

    /**
     * Starts masked with the show icon, which matches passwordHidden = true; the watcher and icon
     * listener are attached here.
     */
    private val passwordEditTextDisplayModel: MutableLiveData<OneAppEditTextDisplayModel> =
        MutableLiveData(
            OneAppEditTextDisplayModel(
                buttonType = OneAppButtonType.NORMAL,
                hint = getAppString("v5_k11_login_password_placeholder"),
                rightIcon = AssetFile.Image("K11oneapp_k11_show"),
                textWatcher = passwordEditTextWatcher,
                inputType = OneAppEditTextInputType.PASSWORD,
                iconClickListener = editTextIconClickListener,
                textInputContentDescription = "input_password_password",
                hintContentDescription = "text_password_error",
                rightIconContentDesc = "button_password_hideShowPw"
            )
        )
    /**
     * Read-only view of the same LiveData that is handed to the screen.
     */
    private val passwordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> =
        passwordEditTextDisplayModel

    /**
     * Receives the login error message that requestSMSCode shows in a dialog once the SMS request
     * ends.
     */
    private val customDialogErrorLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Receives the message for the 24-hour lock error only.
     */
    private val showPasswordRateLimitLockErrorLiveData: MutableLiveData<String> = MutableLiveData()
    /**
     * Tells the view where the dialog should lead: OTP after a successful SMS request, LOGIN_INPUT
     * when the daily SMS limit is hit.
     */
    private val customDialogErrorRouteLiveData: MutableLiveData<ErrorRoute> = MutableLiveData()
    /**
     * Carries any error that has no dedicated handling in login or requestSMSCode.
     */
    private val errorLiveData: MutableLiveData<Result<Boolean>> = MutableLiveData()
    private val onClickIconLeftEvent: SingleLiveData<Unit> = SingleLiveData()

    /**
     * Emits the K11 user with the KDP user, or with null when the KDP profile was not loaded or
     * was skipped.
     */
    private val onLoginSuccess: SingleLiveData<Pair<K11User, KDPUser?>> = SingleLiveData()

    fun getErrorLiveData(): MutableLiveData<Result<Boolean>> = errorLiveData
    fun getActionbarModel(): OneAppTextBtnActionBarDisplayModel = actionBarModel
    fun getActionButtonDisplayModelLiveData(): LiveData<OneAppButtonDisplayModel> =
        actionButtonLiveData

    fun getPasswordEditTextDisplayModelLiveData(): LiveData<OneAppEditTextDisplayModel> =
        passwordEditTextDisplayModelLiveData

    fun getOnClickIconLeftEvent(): SingleLiveData<Unit> = onClickIconLeftEvent

    fun getOnLoadingLiveData(): MutableLiveData<Boolean> = onLoadingLiveData

    fun getCustomDialogErrorLiveData(): MutableLiveData<String> = customDialogErrorLiveData
    fun getShowPasswordRateLimitLockErrorLiveData(): MutableLiveData<String> =
        showPasswordRateLimitLockErrorLiveData

    fun getCustomDialogErrorRouteLiveData(): MutableLiveData<ErrorRoute> =
        customDialogErrorRouteLiveData

    fun getOnLoginSuccess(): SingleLiveData<Pair<K11User, KDPUser?>> = onLoginSuccess

    fun getShowResetPasswordNow(): MutableLiveData<Boolean> = showResetPasswordNow

    /**
     * Fetches the KDP member profile after a K11 login. On success it stores the profile and emits
     * both users. On failure it logs the error and still emits the K11 user with null, so the
     * login completes either way.
     */
    fun loadKdpProfile(k11User: K11User) {
        val disposable = getKDPMemberProfileUseCase()
            .compose(applySingleSchedulers())
            .subscribe({
                KDPUserManager.updateUserData(it, true)
                onLoginSuccess.value = Pair(k11User, it)
            }, {
                Timber.e(it)
                onLoginSuccess.value = Pair(k11User, null)
            })

        // Added to compositeDisposable together with the other subscriptions of this ViewModel.
        compositeDisposable.add(disposable)
    }

    /**
     * Sends the password login with the bundle's auth info and the PASSWORD login type key. A null
     * phone in the auth info is sent as an empty string.
     */
    fun login(
        password: String,
        mallCode: MallCode,
        loginSource: String?
    ) {
        val disposable =
            oneLoginLoginK11WithPasswordUseCase.execute(
                bundle.oneLoginLoginAuthInfo,
                verifySMSItem,
                mallCode,
                password,
                OneLoginLoginType.PASSWORD.key,
                loginSource,
                bundle.oneLoginLoginAuthInfo.phone ?: ""
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    // Turning loading on switches the combined button to the LOADING model while
                    // the request runs.
                    onLoadingLiveData.value = true
                }
                .subscribe({
                    Timber.d("[DEBUG] k11 user $it")
                    try {
                        // If the user needs an AK member merge, the K11 manager login and the KDP
                        // fetch are skipped and the user is emitted with a null KDP user.
                        if (!it.isNeedAKMemberMerge()) {
                            K11UserManager.loginSuccess(it)
                            loadKdpProfile(it)
                        } else {
                            onLoginSuccess.value = Pair(it, null)
                        }

                    } catch (e: KDPAutoLogoutException) {
                        // Reached if the calls in the try block throw KDPAutoLogoutException; no
                        // success event is emitted on this path, and only the analytics event
                        // below is logged.
                        val k11IsLogin = K11UserManager.isLogin()
                        val nwcIsLogin = ALUserManager.isLogin()
                        val kdpIsLogin = KDPUserManager.isLogin()

                        // Lists the business units currently logged in. For example, if K11 and
                        // KDP are logged in but NWC is not, logout_bu becomes the two firebaseName
                        // values joined with a comma.
                        val logoutBu =
                            arrayListOf<OneLoginPurpose>().apply {
                                if (k11IsLogin) {
                                    add(OneLoginPurpose.K11)
                                }
                                if (nwcIsLogin) {
                                    add(OneLoginPurpose.NWC)
                                }
                                if (kdpIsLogin) {
                                    add(OneLoginPurpose.KDP)
                                }
                            }

                        analyticsTracker.logEvent("bu_auto_logout") {
                            putParamString(
                                "logout_bu",
                                logoutBu.joinToString(",") { it.firebaseName }
                            )
                            putParamString(
                                "screen_location",
                                AppStyle.K11.screenLocation
                            )
                            putParamString(
                                "current_app_location",
                                GlobalOneAppData.curLocationMallCode.subLocation
                            )
                        }
                    }
                }, {
                    Timber.e(it)
                    val extractError = errorHandler.extraError(it)
                    // Loading is turned off before branching, so each error case starts from the
                    // non-loading button model.
                    onLoadingLiveData.value = false
                    when (val errorType = extractError.type) {
                        is ErrorType.Custom -> {
                            when (errorType.code) {
                                // Logs the error, disables the button and shows the message under
                                // the field; the next keystroke clears it through the watcher.
                                OneLoginK11LoginPasswordError.PASSWORD_INCORRECT.getErrorCode() -> {
                                    logLoginError(extractError.message)
                                    resetLoginButton()

                                    passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(
                                        errorMsg = extractError.message
                                    )
                                }

                                // Handled the same as an incorrect password, but without the
                                // analytics event.
                                OneLoginK11LoginPasswordError.CRM_PASSWORD_INCORRECT.getErrorCode() -> {
                                    resetLoginButton()

                                    passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(
                                        errorMsg = extractError.message
                                    )
                                }

                                // The button is not reset here: requestSMSCode turns loading back
                                // on, and its doFinally resets the button and shows this message
                                // in a dialog.
                                OneLoginK11LoginPasswordError.LOGIN_SESSION_TIMEOUT.getErrorCode() -> {
                                    logLoginError(extractError.message)

                                    requestSMSCode(extractError.message)
                                }

                                OneLoginK11LoginPasswordError.EXCEED_PASSWORD_RATE_LIMIT.getErrorCode() -> {
                                    resetLoginButton()
                                    // Setting the flag after resetLoginButton keeps the button
                                    // disabled and the error visible while the user keeps typing.
                                    isExceedPasswordRateLimit = true

                                    passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(
                                        errorMsg = extractError.message
                                    )
                                }
                                OneLoginK11LoginPasswordError.PASSWORD_INCORRECT_TO_RESET_PASSWORD.getErrorCode() -> {
                                    logLoginError(extractError.message)
                                    resetLoginButton()

                                    passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(
                                        errorMsg = extractError.message
                                    )
                                    // In addition to the field error, this asks the view to offer
                                    // a password reset.
                                    showResetPasswordNow.value = true
                                }
                                OneLoginK11LoginPasswordError.EXCEED_PASSWORD_RATE_LIMIT_LOCK_24_HOUR.getErrorCode() -> {
                                    logLoginError(extractError.message)

                                    // The lock message goes to its own LiveData; the field and
                                    // button models are not changed.
                                    showPasswordRateLimitLockErrorLiveData.value =
                                        extractError.message
                                }

                                else -> {
                                    // Any other custom code is passed on as a generic error.
                                    errorLiveData.value = Result.OnError(extractError)
                                }
                            }
                        }

                        else -> {
                            // Non-custom errors are passed on the same way.
                            errorLiveData.value = Result.OnError(extractError)
                        }
                    }
                })

        compositeDisposable.add(disposable)
    }

    /**
     * Sets the button to DISABLE rather than ENABLE, so the user must edit the password before
     * trying again, unless the rate-limit flag blocks the watcher.
     */
    private fun resetLoginButton() {
        actionButtonDisplayModel.value = OneAppButtonDisplayModel(
            buttonText = getAppString("v5_k11_login_password_login_button"),
            buttonStatus = OneAppButtonStatus.DISABLE,
            contentDescription = "button_password_continue"
        )
    }

    /**
     * Posts an update only when an error is showing, so ordinary typing does not reassign the
     * field model on every keystroke.
     */
    private fun clearPasswordError() {
        if (!passwordEditTextDisplayModel.value?.errorMsg.isNullOrEmpty()) {
            passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(
                errorMsg = null
            )
        }
    }

    /**
     * Logs an error-view analytics event with this screen's name, the server message, K11 as
     * screen location and the current mall sub-location.
     */
    private fun logLoginError(message: String) {
        analyticsTracker.logEvent("one_id_error_view") {
            putParamString("screen_name", screenName)
            putParamString(name = "errorMessage", value = message)
            putParamString(
                "screen_location",
                OneLoginPurpose.K11.firebaseName
            )
            putParamString(
                "current_app_location",
                GlobalOneAppData.curLocationMallCode.subLocation
            )
        }
    }

    /**
     * Launched in a coroutine because the server timestamp comes from a suspending call; the Rx
     * request is built and subscribed only after the timestamp is available.
     */
    fun requestSMSCode(errorMessage: String) {
        viewModelScope.launch {
            val timeStamp = serverTimeUseCase.getServerTimestamp()
            val disposable = oneLoginRequestSMSCodeK11UseCase.execute(
                countryCode = bundle.oneLoginLoginAuthInfo.countryCode,
                phoneNumber = bundle.oneLoginLoginAuthInfo.phone,
                vipAccountNo = if (bundle.oneLoginLoginAuthInfo.loginType == OneLoginLoginType.PHONE) null else bundle.oneLoginLoginAuthInfo.vipAccountNo,
                currentTimestamp = timeStamp,
            )
                .compose(applySingleSchedulers())
                .doOnSubscribe {
                    onLoadingLiveData.value = true
                }
                .doFinally {
                    // doFinally runs after the success or error callback below, and also on
                    // disposal. The route is therefore already set when the button is reset and
                    // the login error dialog message is posted.
                    onLoadingLiveData.value = false
                    resetLoginButton()
                    customDialogErrorLiveData.value = errorMessage
                }
                .subscribe({
                    // On success the dialog leads to OTP entry, and the returned value is kept in
                    // smsLogId.
                    customDialogErrorRouteLiveData.value = ErrorRoute.OTP
                    smsLogId = it
                }, {
                    Timber.e(it)
                    val extractError = errorHandler.extraError(it)
                    when (val errorType = extractError.type) {
                        is ErrorType.Custom -> {
                            when (errorType.code) {
                                // When the daily SMS limit is reached, the dialog leads back to
                                // the login input. The message shown is still the original login
                                // error from doFinally.
                                OneLoginK11SMSError.EXCEED_SMS_REQUEST_DAILY_LIMIT.errorCode -> {
                                    customDialogErrorRouteLiveData.value = ErrorRoute.LOGIN_INPUT
                                }

                                else -> {
                                    // Other failures also go to errorLiveData, while doFinally
                                    // still posts the dialog message.
                                    errorLiveData.value = Result.OnError(extractError)
                                }
                            }
                        }

                        else -> {
                            errorLiveData.value = Result.OnError(extractError)
                        }
                    }
                })

            // Added inside the coroutine, so the subscription is tracked only after the timestamp
            // has been fetched.
            compositeDisposable.add(disposable)
        }
    }
}
