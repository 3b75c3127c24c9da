/*
 * Runs the password setup screen: it exposes display models for the action bar, the password field
 * and the continue button, and checks the entered password before signalling navigation. Typing
 * goes through the text watcher, which clears any shown error and enables the button once the text
 * reaches 8 characters. checkPasswordValid then either shows a format error and disables the
 * button, or fires goToConfirmPasswordLiveData. The visibility icon swaps the field's
 * transformation method and icon. The exposed button model merges the button state with the
 * loading flag.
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
import com.valmera.projectsea.base.appflow.AssetFile
import com.valmera.projectsea.base.general.SingleLiveData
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
import com.valmera.projectsea.base.utils.isValidPassword
import com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al.OneLoginALSMSBundle

class OneLoginLoginALSetupPasswordViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider,
    val bundle: OneLoginALSMSBundle,
) :
    BaseViewModel(app, schedulerProvider) {

    /**
     * Built on first access; the back icon only posts to onClickIconLeftEvent and leaves the
     * reaction to its observer.
     */
    val actionbarModel: OneAppTextBtnActionBarDisplayModel by lazy {
        OneAppTextBtnActionBarDisplayModel(
            size = OneAppActionBarIconSize.size40x40,
            onClickIconLeft = { onClickIconLeftEvent.value = Unit },
            leftIconContentDesc = "button_general_back"
        )
    }
    val onClickIconLeftEvent = SingleLiveData<Unit>()

    // Set while the visibility icon swaps the transformation method, so the watcher ignores that text change
    private var iconClickInProgress: Boolean = false
    /**
     * While true the watcher returns early, so typing neither clears the error nor changes the
     * button.
     */
    var isExceedPasswordRateLimit: Boolean = false
    private val loading = MutableLiveData<Boolean>(false)

    private val passwordEditTextWatcher = object : OneAppEditTextWatcher {
        // Only checks length: 7 characters gives DISABLE and 8 gives ENABLE; format rules are
        // applied later in checkPasswordValid.
        override fun afterTextChanged(s: Editable?) {
            if (isExceedPasswordRateLimit || iconClickInProgress) return
            clearPasswordError()
            actionButtonModel.value = OneAppButtonDisplayModel(
                label = getAppString("v4_al_reg_setup_pw_continue_button"),
                status = if (s.isNullOrEmpty() || s.toString().length < 8) OneAppButtonStatus.DISABLE else OneAppButtonStatus.ENABLE,
            )
        }
    }
    private val editTextIconClickListener: OneAppEditTextIconClickListener = object : OneAppEditTextIconClickListener {
        override fun onClick(iconView: ImageView, editText: EditText) {
            // Reads passwordHidden before flipping it. From the initial hidden state, a click
            // shows plain text with the hide icon, and the next click masks the text again with
            // the show icon.
            iconClickInProgress = true
            val resId: AssetFile.Image
            if (passwordHidden) {
                resId = AssetFile.Image("K11oneapp_al_hide")
                editText.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                resId = AssetFile.Image("K11oneapp_al_show")
                editText.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            // copy keeps the hint, error, watcher and listener and changes only the icon.
            passwordEditTextModel.value = passwordEditTextModel.value?.copy(rightIcon = resId)
            // Puts the cursor at the end of the text after the transformation swap.
            editText.setSelection(editText.length())
            passwordHidden = !passwordHidden
            iconClickInProgress = false
        }
    }
    /**
     * The watcher and listener are passed in here, so they must be declared above this property;
     * Kotlin initialises properties in declaration order. The show icon matches passwordHidden
     * starting as true.
     */
    private val passwordEditTextModel = MutableLiveData<OneAppEditTextDisplayModel>(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            hint = getAppString("v4_al_reg_setup_pw_placeholder"),
            rightIcon = AssetFile.Image("K11oneapp_al_show"),
            editTextWatcher = passwordEditTextWatcher,
            editTextInputType = OneAppEditTextInputType.PASSWORD,
            editTextIconClickListener = editTextIconClickListener,
        ),
    )
    val passwordEditTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> = passwordEditTextModel
    private val actionButtonModel = MutableLiveData<OneAppButtonDisplayModel>(
        OneAppButtonDisplayModel(
            label = getAppString("v4_al_reg_setup_pw_continue_button"),
            status = OneAppButtonStatus.DISABLE
        )
    )
    /**
     * When loading is true, the button shows LOADING with the same label. Otherwise it uses the
     * stored model, which is always assigned non-null in this class.
     */
    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel> =
        actionButtonModel.combine(loading) { it1, it2 ->
            if (it2 == true) OneAppButtonDisplayModel(
                getAppString("v4_al_reg_setup_pw_continue_button"),
                OneAppButtonStatus.LOADING
            ) else it1!!
        }
    private var passwordHidden: Boolean = true

    private fun clearPasswordError() {
        // Skips the write when there is no error, so observers don't get an unchanged model on
        // every keystroke.
        if (passwordEditTextModel.value?.errorMsg.isNullOrEmpty()) return
        passwordEditTextModel.value =
            passwordEditTextModel.value?.copy(
                errorMsg = null,
            )
    }

    val goToConfirmPasswordLiveData = SingleLiveData<Unit>()

    /**
     * On failure, disables the button and shows the format error; the next keystroke clears the
     * error and recomputes the button from the length. On success, only the event is posted and
     * the password is not kept here.
     */
    fun checkPasswordValid(password: String) {
        val isPasswordFormatValid = isValidPassword(password)
        if (!isPasswordFormatValid) {
            resetActionButton()
            passwordEditTextModel.value =
                passwordEditTextModel.value?.copy(
                    errorMsg = getAppString("v4_al_reg_setup_pw_incorrectFormat_error"),
                )
        } else {
            goToConfirmPasswordLiveData.value = Unit
        }
    }

    private fun resetActionButton() {
        actionButtonModel.value = OneAppButtonDisplayModel(
            label = getAppString("v4_al_reg_setup_pw_continue_button"),
            status = OneAppButtonStatus.DISABLE
        )
    }
}
