/*
 * Runs a screen where the user types a three-part activation code and submits it to activate an
 * access key. Code-edit events join the parts into one dash-separated string and enable the button
 * only when every part has four characters. A button click or a Submit event launches the submit
 * coroutine, which shows loading, calls the use case, saves the parsed key data on success and
 * reports the outcome through one-shot live data. Button state lives in a StateFlow that is
 * replaced by modified copies, never mutated in place.
 */
package com.valmera.projectsea.key_app.activedigitalkey_kls83.active.viewmodel

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.valmera.projectsea.base.general.SingleLiveData
import com.valmera.projectsea.base.model.AppStyle
import com.valmera.projectsea.base.model.Error
import com.valmera.projectsea.base.model.Result
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.button.OneAppButtonThemeModel
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.model.ActivateAccessKeyData
import com.valmera.projectsea.key_app.activedigitalkey_kls83.active.usecase.KeyActiveKLS83UseCase
import java.util.regex.Pattern
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class KeyActiveKLS83ViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val keyActiveKLS83UseCase: KeyActiveKLS83UseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Holds the joined code that submission sends; it starts empty, so a submit before any edit
     * sends "".
     */
    private val invitationCodeLiveData = MutableLiveData("")
    val hideKeyboardLiveData = SingleLiveData<Unit>()
    val activateAccessKeySuccessLiveData = SingleLiveData<Unit>()
    val activateAccessKeyErrorLiveData = SingleLiveData<Result<Unit>>()

    /**
     * The button starts disabled until a code edit with three complete parts arrives. Its click
     * runs the submission in viewModelScope, so the work is cancelled when the ViewModel is
     * cleared.
     */
    private val mutableBtnState = MutableStateFlow(
        OneAppButtonModel(
            displayModel = OneAppButtonDisplayModel(
                buttonText = getAppString("v5_kls_activate_access_key_activation_code_btn"),
                buttonStatus = OneAppButtonStatus.DISABLE,
                identifier = "button_keyActivate_activate"
            ),
            themeModel = OneAppButtonThemeModel.getThemeModel(appStyle = AppStyle.KLS83).let { themeModel ->
                themeModel.copy(
                    loadingModel = themeModel.loadingModel.copy(isShow = null)
                )
            },
            clickListener = object : OneAppButtonDisplayModel.OneAppButtonClickListener {
                override fun onButtonClick() {
                    viewModelScope.launch {
                        submitAccessKeyApi()
                    }
                }
            }
        )
    )

    val btnState = mutableBtnState.asStateFlow()

    /**
     * Written by hasValidInvitationCodeInClipboard whenever the clipboard has at least one item,
     * even if the text then fails the format check.
     */
    var clipboardText: String = ""

    /**
     * Lazy, so the clipboard service is looked up only on the first clipboard check.
     */
    private val clipboardManagerLazy = lazy {
        app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    }
    private val clipboardManager by clipboardManagerLazy

    fun handleEvent(event: KeyActiveKLS83Event) {
        when (event) {
            is KeyActiveKLS83Event.CodeTextUpdate -> {
                // For example, parts "AB12", "CD34" and "EF56" give "AB12-CD34-EF56".
                invitationCodeLiveData.value =
                    "${event.invitationCodePart1}-${event.invitationCodePart2}-${event.invitationCodePart3}"
                // Only lengths are checked here, not characters; parts of lengths 4, 4 and 3 keep
                // the button disabled.
                if (event.invitationCodePart1.length == 4
                    && event.invitationCodePart2.length == 4
                    && event.invitationCodePart3.length == 4
                ) {
                    updateButtonState(OneAppButtonStatus.ENABLE)
                } else {
                    updateButtonState(OneAppButtonStatus.DISABLE)
                }
            }
            is KeyActiveKLS83Event.Submit -> {
                viewModelScope.launch {
                    submitAccessKeyApi()
                }
            }
        }
    }

    // Stores the first clipboard item as text and checks it has the XXXX-XXXX-XXXX code format
    fun hasValidInvitationCodeInClipboard(): Boolean {
        // Item count of the primary clip, or 0 when there is no clip.
        val clipboardEmpty = clipboardManager.primaryClip?.itemCount ?: 0
        if (clipboardManager.hasPrimaryClip() && clipboardEmpty > 0) {
            val regex = "[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}"
            val pattern: Pattern = Pattern.compile(regex)
            // If the item has no text, toString() on null yields the string "null", which fails
            // the pattern.
            clipboardText = clipboardManager.primaryClip?.getItemAt(0)?.text.toString()
            // matches() needs the whole string to fit, so any leading or trailing text, such as a
            // space, makes this false.
            return pattern.matcher(clipboardText).matches()
        }
        return false
    }

    suspend fun submitAccessKeyApi() {
        hideKeyboardLiveData.value = Unit
        // Loading state is set before the suspending call and replaced with ENABLE in each result
        // branch below.
        updateButtonState(OneAppButtonStatus.LOADING)
        val invitationKey = invitationCodeLiveData.value ?: ""
        when (val result = keyActiveKLS83UseCase.activateAccessKey(invitationKey)) {
            is Result.OnSuccess -> {
                // Re-enabled before parsing, so the button is usable again even when parsing
                // fails.
                updateButtonState(OneAppButtonStatus.ENABLE)
                val accessKeyData = ActivateAccessKeyData.from(result.data)
                // A success that cannot be parsed is reported as the default error, and nothing is
                // saved.
                if (accessKeyData == null) {
                    activateAccessKeyErrorLiveData.value = Result.OnError(Error.defaultError)
                    return
                }
                keyActiveKLS83UseCase.saveAccessKey(accessKeyData)
                activateAccessKeySuccessLiveData.value = Unit
            }
            is Result.OnError -> {
                updateButtonState(OneAppButtonStatus.ENABLE)
                activateAccessKeyErrorLiveData.value = Result.OnError(result.error)
            }
            else -> {
                updateButtonState(OneAppButtonStatus.ENABLE)
                activateAccessKeyErrorLiveData.value = Result.OnError(Error.defaultError)
            }
        }
    }

    /**
     * Copies the model with only the display status changed; a null displayModel stays null.
     * StateFlow does not emit a value equal to the current one.
     */
    private fun updateButtonState(status: OneAppButtonStatus) {
        mutableBtnState.value = mutableBtnState.value.copy(
            displayModel = mutableBtnState.value.displayModel?.copy(
                status = status
            )
        )
    }

}
