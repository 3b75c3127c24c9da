/*
 * Drives a confirm-password screen in a sign-in flow. It holds display models for a password
 * field, its show/hide toggle and a continue button, and turns a confirmed password into either a
 * move to the register form or a server password check followed by sign-in. The field watcher
 * enables the button at 8 or more characters, and a shared loading flag is merged into the button
 * LiveData to show a loading state. A submit runs checkPasswordMatch, then updatePassword, then
 * login, then fetchMemberInfo, each started from the previous step's success callback. Outcomes
 * reach the screen through single-shot events and error LiveData.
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
import com.valmera.projectsea.api.api.al.request.ALPasswordCheckRequest
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.content.user.ALUserManager
import com.valmera.projectsea.base.error.ALErrorHandler
import com.valmera.projectsea.base.general.SingleLiveData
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
import com.valmera.projectsea.base.utils.EncryptedNdkUtil
import com.valmera.projectsea.base.utils.combine
import com.valmera.projectsea.base.utils.encryptData
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginGetALMemberInfoUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.password.al.usecase.OneLoginLoginALWithPasswordUseCase
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginType
import com.valmera.projectsea.one_login.usecase.al.OneLoginLoginALUseCase
import timber.log.Timber

class OneLoginLoginALConfirmPasswordViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginALSMSBundle,
    val verifyKey: String,
    private val alUserManager: ALUserManager,
    private val errorHandler: ALErrorHandler,
    private val loginWithPasswordALUseCase: OneLoginLoginALWithPasswordUseCase,
    private val getALMemberInfoUseCase: OneLoginGetALMemberInfoUseCase,
    private val loginALUseCase: OneLoginLoginALUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Built only on the first getActionbarModel call; the back icon does nothing itself and only
     * fires onClickIconLeftEvent for the screen to handle.
     */
    private val actionBarModelLazy = lazy {
        OneAppTextBtnActionBarDisplayModel(
            OneAppActionBarIconSize.size40x40,
            leftIconOnClick = { onClickIconLeftEvent.value = Unit },
            leftIconContentDesc = "button_general_back"
        )
    }

    val onClickIconLeftEvent = SingleLiveData<Unit>()

    private val _isLoading = MutableLiveData(false)

    /**
     * Public flag set from outside; while it is true the watcher ignores edits, so the button
     * state and any shown error stay as they are.
     */
    var isExceedPasswordRateLimit = false
    private var isEditTextIconClicked = false
    /**
     * Starts true although the field first shows masked text with the "show" icon, so a true value
     * means the next click reveals the text.
     */
    private var isPasswordVisible = true

    private val passwordEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // The icon handler sets isEditTextIconClicked around its field changes, so any text
            // callback during a toggle leaves the button and error untouched.
            if (isExceedPasswordRateLimit || isEditTextIconClicked) { return }
            clearPasswordError()
            // Length rule: "abc1234" (7 chars) keeps the button DISABLE, while "abc12345" (8
            // chars) makes it ENABLE.
            actionButtonDisplayModel.value = OneAppButtonDisplayModel(
                name = getAppString("v4_al_reg_confirm_pw_continue_button"),
                status = if (s.isNullOrEmpty() || s.toString().length < 8) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE
            )
        }
    }

    private val editTextIconClickListener: OneAppEditTextIconClickListener = object : OneAppEditTextIconClickListener {
        override fun onClick(iconView: ImageView, editText: EditText) {
            isEditTextIconClicked = true
            val icon: AssetFile.Image
            // Each click swaps the transformation method and icon, then flips the flag at the end,
            // so clicks alternate between revealed and masked text.
            if (isPasswordVisible) {
                icon = AssetFile.Image("K11oneapp_al_hide")
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                icon = AssetFile.Image("K11oneapp_al_show")
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(rightIcon = icon)
            // Moves the cursor to the end of the text after the transformation method is replaced.
            editText.setSelection(editText.length())
            isPasswordVisible = !isPasswordVisible
            isEditTextIconClicked = false
        }
    }

    /**
     * Declared after the watcher and icon listener because it takes them as constructor values;
     * they read this property and actionButtonDisplayModel only inside callbacks, which run after
     * construction.
     */
    private val passwordEditTextDisplayModel = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            hint = getAppString("v4_al_reg_confirm_pw_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_show"),
            editTextWatcher = passwordEditTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD,
            editTextIconClickListener = editTextIconClickListener
        )
    )

    val passwordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> = passwordEditTextDisplayModel

    private val actionButtonDisplayModel = MutableLiveData(
        OneAppButtonDisplayModel(
            name = getAppString("v4_al_reg_confirm_pw_continue_button"),
            status = OneAppButtonStatus.DISABLE
        )
    )

    /**
     * While loading is true the emitted model is forced to LOADING, whatever the stored button
     * state; when loading ends, the stored model shows again unchanged.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonDisplayModel.combine(_isLoading) { actionButtonDisplayModel, isLoading ->
        if (isLoading == true) {
            return@combine OneAppButtonDisplayModel(
                name = getAppString("v4_al_reg_confirm_pw_continue_button"),
                status = OneAppButtonStatus.LOADING
            )
        }
        // The stored model is never null here, because it starts with a value and every assignment
        // in this class is a new non-null model.
        actionButtonDisplayModel!!
    }

    val onLoginSuccess = SingleLiveData<Unit>()
    val goToRegisterFormLiveData = SingleLiveData<Unit>()
    /**
     * Gets Result.OnError when login returns no usable id or apiKey, or when password verification
     * fails; login request failures go to showErrorDialogLiveData instead.
     */
    val errorLiveData = MutableLiveData<Result<Boolean>>()
    val showErrorDialogLiveData = MutableLiveData<String>()

    fun getActionbarModel() = actionBarModelLazy.value

    private fun clearPasswordError() {
        // Returns early when no error is shown, so normal typing does not push a new display model
        // on every keystroke.
        if (passwordEditTextDisplayModel.value?.errorMsg.isNullOrEmpty()) return
        passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(errorMsg = null)
    }

    private fun fetchMemberInfo() {
        compositeDisposable.add(
            getALMemberInfoUseCase
                .execute()
                .compose(applySingleSchedulers())
                .doOnSubscribe { _isLoading.value = true }
                .doFinally { _isLoading.value = false }
                .subscribe({
                    // Stores the fetched member before the success event fires, so observers of
                    // onLoginSuccess find the user already saved.
                    alUserManager.loginSuccess(it)
                    onLoginSuccess.value = Unit
                }, {
                    // Login itself already succeeded, so a member info failure still finishes the flow
                    onLoginSuccess.value = Unit
                })
        )
    }

    fun checkPasswordMatch(password: String, confirmPassword: String) {
        // On a mismatch the button is disabled and an error shown; typing again clears that error
        // and recomputes the button through the watcher.
        if (password != confirmPassword) {
            disableActionButton()
            passwordEditTextDisplayModel.value = passwordEditTextDisplayModel.value?.copy(errorMsg = getAppString("v4_al_reg_setup_pw_notMatch_error"))
            return
        }

        // Only existing accounts go through the server password check and sign-in; new accounts go
        // to the register form without any network call.
        if (bundle.oneLoginAlLoginAuthInfo.isAccountExist) {
            updatePassword(confirmPassword)
        } else {
            goToRegisterFormLiveData.value = Unit
        }
    }

    fun disableActionButton() {
        actionButtonDisplayModel.value = OneAppButtonDisplayModel(
            name = getAppString("v4_al_reg_confirm_pw_continue_button"),
            status = OneAppButtonStatus.DISABLE
        )
    }

    fun login(password: String) {
        // The account identifier is the phone or the email depending on the login type, and a
        // missing value is sent as an empty string.
        val phone = when (bundle.oneLoginAlLoginAuthInfo.loginType) {
            OneLoginALLoginType.PHONE -> bundle.oneLoginAlLoginAuthInfo.phone ?: ""
            OneLoginALLoginType.EMAIL -> bundle.oneLoginAlLoginAuthInfo.email ?: ""
        }
        val countryCode = bundle.oneLoginAlLoginAuthInfo.countryCode
        val key = EncryptedNdkUtil.getAlAesKey().toByteArray()
        val iv = EncryptedNdkUtil.getAlAesIv().toByteArray()
        // A null encryption result is sent as an empty string rather than stopping the request.
        val encryptedPassword = encryptData(key, iv, password)

        compositeDisposable.add(loginWithPasswordALUseCase.execute(phone, encryptedPassword ?: "", countryCode)
            .compose(applySingleSchedulers())
            .doOnSubscribe { _isLoading.value = true }
            .subscribe({
                // Both an id and a non-empty apiKey are required; in that case loading is left on
                // because fetchMemberInfo sets it again and clears it when finished.
                if (it.id != null && !it.apiKey.isNullOrEmpty()) {
                    Timber.d("id: ${it.id}")
                    alUserManager.setMemberIdAndApiKey(it.id, it.apiKey)
                    fetchMemberInfo()
                } else {
                    errorLiveData.value = Result.OnError(com.valmera.projectsea.base.model.Error.defaultError)
                    _isLoading.value = false
                }
            }, {
                Timber.e(it)
                // The error handler turns the throwable into an error whose message is shown as a
                // dialog text.
                val error = errorHandler.extraError(it)
                showErrorDialogLiveData.value = error.message
                _isLoading.value = false
            }))
    }

    /**
     * Called only from checkPasswordMatch for existing accounts; verifyKey from the constructor
     * ties this check to the earlier verification step.
     */
    fun updatePassword(confirmPassword: String) {
        val key = EncryptedNdkUtil.getAlAesKey().toByteArray()
        val iv = EncryptedNdkUtil.getAlAesIv().toByteArray()
        val encryptedPassword = encryptData(key, iv, confirmPassword)

        compositeDisposable.add(
            loginALUseCase.verifyPassword(ALPasswordCheckRequest(encryptedPassword ?: "", verifyKey))
                .compose(applySingleSchedulers())
                .doOnSubscribe { _isLoading.value = true }
                .subscribe({
                    // Passes the plain password, which login encrypts again with freshly read key
                    // and IV; loading stays on between the two requests.
                    login(confirmPassword)
                }, {
                    Timber.e(it)
                    val error = errorHandler.extraError(it)
                    // Unlike login failures, which show a dialog message, a failed check is
                    // reported through errorLiveData as a Result.OnError.
                    errorLiveData.value = Result.OnError(error)
                    _isLoading.value = false
                })
        )
    }
}
