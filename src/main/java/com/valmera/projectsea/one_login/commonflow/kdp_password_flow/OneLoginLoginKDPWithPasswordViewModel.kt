/*
 * Drives a screen where the user enters a password to log in to and bind an account for the phone
 * number and country code carried in the bundle. A text watcher enables the verify button once the
 * field is non-empty, and an icon listener switches the field between masked and plain text.
 * login() runs the use case on the scheduler pair from BaseViewModel, and a loading flag is
 * combined with the button model so the button shows LOADING while the call is in flight. Success
 * posts the bound list and the mapped user; each failure is routed by its error code to an inline
 * field error, a reset-password prompt, a rate-limit message or a general error dialog.
 */
package com.valmera.projectsea.one_login.commonflow.kdp_password_flow

import android.app.Application
import android.text.Editable
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.widget.EditText
import android.widget.ImageView

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.onelogin.request.OneLoginLoginKdpAndBindRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.kdp.UpdateUserScope
import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.error.ErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.ErrorType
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
import com.valmera.projectsea.one_login.commonflow.bound_to_one_login_logic_flow.model.OneLoginBoundOneLoginBU
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.model.OneLoginLoginKDPWithPasswordBundle
import com.valmera.projectsea.one_login.commonflow.kdp_password_flow.usecase.OneLoginLoginKDPWithPasswordUseCase

import timber.log.Timber

class OneLoginLoginKDPWithPasswordViewModel(
    application: Application,
    schedulerProvider: SchedulerProvider,

    val bundle: OneLoginLoginKDPWithPasswordBundle,

    private val purpose: OneLoginPurpose,
    private val errorHandler: ErrorHandler,
    private val oneLoginLoginKDPWithPasswordUseCase: OneLoginLoginKDPWithPasswordUseCase,
    private val screenName: String,
) :
    BaseViewModel(application, schedulerProvider) {

    /**
     * True from subscription until doFinally; it feeds actionButtonDisplayModelLiveData so that
     * loading overrides whatever status the button model holds.
     */
    val _onLoadingLiveData = MutableLiveData(false)
    var isExceedPasswordRateLimit = false
    private var isPasswordToggling = false
    /**
     * Starts true because the field begins masked; it is flipped only after each toggle has
     * finished.
     */
    private var isPasswordHidden = true
    val showResetPasswordNow = MutableLiveData(false)
    /**
     * Built on first access; a tap on the left icon only posts to onClickIconLeftEvent, and the
     * screen decides what to do with it.
     */
    val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            iconLeftResOrAssetName = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = {
                onClickIconLeftEvent.value = Unit
            },
            leftIconContentDesc = "button_general_back"
        )
    }
    val onClickIconLeftEvent = SingleLiveData<Unit>()
    /**
     * Read once at construction and reused by every button model, so all button states share this
     * one label.
     */
    private val verifyButtonText = getAppString("v5_gen_one_reg_kdp_bind_password_verify_button")

    private val passwordEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Typing clears any inline error and sets ENABLE or DISABLE from emptiness. The check
            // is skipped while a visibility toggle is running, because changing the transformation
            // method can fire this watcher, and that would wipe a server error or re-enable a
            // button that an error had disabled.
            if (!isExceedPasswordRateLimit && !isPasswordToggling) {
                clearPasswordErrorMsg()
                actionButtonDisplayModelMutable.value = OneAppButtonDisplayModel(
                    verifyButtonText,
                    if (s.isNullOrEmpty()) {
                        OneAppButtonStatus.DISABLE
                    } else OneAppButtonStatus.ENABLE
                )
            }
        }
    }
    private val editTextIconClickListener: OneAppEditTextIconClickListener = object : OneAppEditTextIconClickListener {
        override fun onClick(iconView: ImageView, editText: EditText) {
            // Raised first so that any watcher callback fired by the transformation changes below
            // is ignored.
            isPasswordToggling = true
            val rightIconAssetName: AssetFile.Image
            if (isPasswordHidden) {
                rightIconAssetName = AssetFile.Image("K11oneapp_kdp_hide")
                editText.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
            } else {
                rightIconAssetName = AssetFile.Image("K11oneapp_kdp_show")
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // Only the icon is replaced; the hint, watcher and any current error message are kept
            // by copy().
            passwordEditTextDisplayModelMutable.value = passwordEditTextDisplayModelMutable.value?.copy(
                rightIcon = rightIconAssetName
            )
            // Puts the cursor back at the end of the text after the transformation changes.
            editText.setSelection(editText.length())
            isPasswordHidden = !isPasswordHidden
            isPasswordToggling = false
        }
    }
    /**
     * This initializer must come after passwordEditTextWatcher and editTextIconClickListener
     * because it reads them during construction. Their bodies refer to later fields only when they
     * are invoked.
     */
    private val passwordEditTextDisplayModelMutable = MutableLiveData<OneAppEditTextDisplayModel>(
        OneAppEditTextDisplayModel(
            OneAppButtonType.NORMAL,
            hint = getAppString("v5_gen_one_reg_kdp_bind_password_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_kdp_show"),
            editTextWatcher = passwordEditTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD,
            editTextIconClickListener = editTextIconClickListener,
            contentDescription = "input_kdpBindPw_password",
            errorContentDescription = "text_kdpBindPw_error",
            iconContentDescription = "button_kdpBindPw_hideShow"
        )
    )
    val passwordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> = passwordEditTextDisplayModelMutable
    private val actionButtonDisplayModelMutable = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(verifyButtonText, OneAppButtonStatus.DISABLE)
    )
    /**
     * The base model carries the typed-text or error status, and the loading flag is applied on
     * top of it. Example: with text entered the base model is ENABLE; login() subscribes and the
     * button shows LOADING; a K0010 error calls disableActionButton; then doFinally clears loading
     * and the button shows DISABLE.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonDisplayModelMutable.combine(
        _onLoadingLiveData
    ) { it1, isLoading ->
        if (isLoading == true) {
            OneAppButtonDisplayModel(
                text = verifyButtonText,
                status = OneAppButtonStatus.LOADING
            )
        } else {
            it1!!
        }
    }
    /**
     * Receives only the errors that do not get inline handling: unlisted custom codes and every
     * non-custom error type.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val showPasswordRateLimitLockErrorLiveData = MutableLiveData<String>()
    /**
     * Carries the bound entries and the user, or null when the response has no kdpUser.
     */
    val isSuccessLiveData = SingleLiveData<Pair<List<OneLoginBoundOneLoginBU>, KDPUser?>>()

    private fun clearPasswordErrorMsg() {
        // Writes only when a non-empty message is present, so plain typing does not emit a fresh
        // model on every keystroke.
        passwordEditTextDisplayModelMutable.value?.errorMsg?.let {
            if (it.isNotEmpty()) {
                passwordEditTextDisplayModelMutable.value = passwordEditTextDisplayModelMutable.value?.copy(
                    errorMsg = null
                )
            }
        }
    }

    private fun disableActionButton() {
        actionButtonDisplayModelMutable.value = OneAppButtonDisplayModel(
            verifyButtonText,
            OneAppButtonStatus.DISABLE
        )
    }

    private fun logErrorEvent(errorMsg: String?) {
        // Sent for the OLERR013 codes only; the K codes show their inline error without this
        // event.
        analyticsTracker.logEvent("one_id_error_view") {
            putParamString("screen_name", screenName)
            putParamString("errorMessage", errorMsg)
            putParamString("screen_location", purpose.firebaseName)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
        }
    }

    fun login(password: String) {
        val requestParam = OneLoginLoginKdpAndBindRequest(
            data = OneLoginLoginKdpAndBindRequest.Data(
                countryCode = bundle.countryCode,
                phoneNumber = bundle.phoneNumber,
                password = password
            )
        )
        // The disposable is tied to the view model's composite, so the request is disposed
        // together with the other subscriptions held there.
        compositeDisposable.add(
            oneLoginLoginKDPWithPasswordUseCase.execute(requestParam)
                .compose(applySingleSchedulers())
                .doOnSubscribe { _onLoadingLiveData.value = true }
                .doFinally { _onLoadingLiveData.value = false }
                .subscribe({ response ->
                    analyticsTracker.logEvent("one_id_kdp_bind") {
                        putParamString("screen_location", purpose.loggingScreenLocation)
                        putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.subLocation)
                    }
                    // A null entry becomes an empty key before the lookup, keys that getByKey
                    // resolves to null are dropped, and a missing meta or list yields an empty
                    // list.
                    val boundList = response.meta?.bound_one_login?.mapNotNull {
                        OneLoginBoundOneLoginBU.getByKey(it ?: "")
                    } ?: emptyList()
                    // kdpUser stays null when data or kdpUser is absent; otherwise it is converted
                    // and built with the OneLogin update scope.
                    val kdpUser = response.data?.kdpUser?.toUserResponseModelFromOneLogin()?.let {
                        KDPUser.toModel(UpdateUserScope.OneLogin, it)
                    }
                    isSuccessLiveData.value = Pair(boundList, kdpUser)
                }, { throwable ->
                    Timber.e(throwable)
                    val errorModel = errorHandler.extraError(throwable)
                    // Local helper that adds this screen's dialog content descriptions to the
                    // error before posting it, so every fallback path uses the same labels.
                    fun errorLiveData1(errModel: Error) {
                        errorLiveData.value = Result.OnError(
                            errModel.copy(
                                contentDescriptionTitle = "text_kdpError_title",
                                contentDescriptionContent = "text_kdpError_desc",
                                contentDescriptionPrimaryButton = "button_kdpError_proceed"
                            )
                        )
                    }
                    // Only ErrorType.Custom carries a code to switch on; any other type goes
                    // directly to the dialog path.
                    when (errorModel.type) {
                        is ErrorType.Custom -> when (errorModel.type.code) {
                            "OLERR013-1" -> {
                                logErrorEvent(errorModel.message)
                                // Disabling the button here forces a new edit before another
                                // attempt, because the watcher sets ENABLE again only after the
                                // text changes.
                                disableActionButton()

                                passwordEditTextDisplayModelMutable.value = passwordEditTextDisplayModelMutable.value?.copy(
                                    errorMsg = errorModel.message
                                )
                            }

                            "OLERR013-2" -> {
                                logErrorEvent(errorModel.message)
                                disableActionButton()

                                passwordEditTextDisplayModelMutable.value = passwordEditTextDisplayModelMutable.value?.copy(
                                    errorMsg = errorModel.message
                                )
                                // Same handling as OLERR013-1, and it also signals the screen to
                                // offer a password reset.
                                showResetPasswordNow.value = true
                            }

                            "OLERR013-3" -> {
                                logErrorEvent(errorModel.message)
                                // The button and the field are left untouched; the message is
                                // handed to the screen to show as the rate-limit lock error.
                                showPasswordRateLimitLockErrorLiveData.value = errorModel.message
                            }

                            "K0010",
                            "K0011",
                            "K0012",
                            "K0029",
                            "K0030" -> {
                                // Same inline error and disabled button as OLERR013-1, but no
                                // error event is logged for these codes.
                                disableActionButton()
                                passwordEditTextDisplayModelMutable.value = passwordEditTextDisplayModelMutable.value?.copy(
                                    errorMsg = errorModel.message
                                )
                            }

                            else -> errorLiveData1(errorModel)
                        }
                        else -> errorLiveData1(errorModel)
                    }
                })
        )
    }
}
