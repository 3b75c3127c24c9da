/*
 * Backs a screen that renames or deletes one fingerprint on a lock, using the token, lock id,
 * fingerprint index and current name carried in the bundle. The text field and action button are
 * exposed as LiveData models: each keystroke stores the text in displayName and enables the button
 * only while the text is non-empty. editFingerPrintName sends displayName to the use case, and
 * deleteFingerPrint removes the fingerprint by index. Both report success on apiSuccessLiveData,
 * tagged with which call finished, and report failures on separate error LiveData.
 * updateDeviceAddress sends a MAC address update and ignores the result.
 */
package com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.viewmodel

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.api.api.al.request.ALDeleteFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALEditFingerPrintRequest
import com.valmera.projectsea.api.api.al.request.ALUpdateDeviceMacAddressRequest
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
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.general.usecase.ALUpdateDeviceMacAddressUseCase
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameAPI
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.ALEditFingerPrintNameBundle
import com.valmera.projectsea.key_app.manageartislock.al.managefingerprint.editfingerprint.usecase.ALEditFingerPrintNameUseCase

class ALEditFingerPrintNameViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    private val bundle: ALEditFingerPrintNameBundle,
    private val alEditFingerPrintNameUseCase: ALEditFingerPrintNameUseCase,
    private val alUpdateDeviceMacAddressUseCase: ALUpdateDeviceMacAddressUseCase
) : BaseViewModel(app, schedulerProvider) {

    /**
     * Set only by the text watcher. It stays null until the field reports a change, and
     * editFingerPrintName then sends an empty string.
     */
    var displayName: String? = null

    val loadingLiveData = SingleLiveData<Boolean>()
    /**
     * Edit failures only; delete failures go to onFingerPrintDeleteFailedEvent so the screen can
     * react to each separately.
     */
    val errorLiveData = MutableLiveData<Result<Unit>>()
    val onFingerPrintDeleteFailedEvent = MutableLiveData<Result<Unit>>()
    val apiSuccessLiveData = SingleLiveData<ALEditFingerPrintNameAPI>()

    private val mutableDisplayNameLiveData = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            displayName = getAppString("v4_gen_key_artislock_fingerprints_manage_edit_name_title"),
            placeholderText = getAppString("v4_gen_key_artislock_fingerprints_manage_edit_name_placeholder"),
            inputType = OneAppEditTextInputType.TEXT,
            textWatcher = object : OneAppEditTextWatcher {
                // Fires after construction, so the button model it updates is already initialised.
                override fun onTextChanged(
                    s: CharSequence,
                    start: Int,
                    before: Int,
                    count: Int
                ) {
                    displayName = s.toString()
                    updateActionButtonState(displayName)
                }
            }
        )
    )

    val displayNameLiveData: LiveData<OneAppEditTextDisplayModel>
        get() = mutableDisplayNameLiveData

    /**
     * Must be declared before mutableActionButtonDisplayModel, whose initialiser reads it through
     * getUpdateButtonText; property initialisers run top to bottom.
     */
    private val updateButtonTextLazy = lazy {
        getAppString("v4_gen_key_artislock_fingerprints_manage_edit_update_btn")
    }

    private val mutableActionButtonDisplayModel = MutableLiveData(
        OneAppButtonDisplayModel(
            text = getUpdateButtonText(),
            status = OneAppButtonStatus.DISABLE
        )
    )

    val actionButtonDisplayModelLiveData: LiveData<OneAppButtonDisplayModel>
        get() = mutableActionButtonDisplayModel

    /**
     * Runs after the property initialisers above, so displayNameLiveData.value is non-null here.
     * Only the field's inputValue changes; displayName and the button status keep their initial
     * values.
     */
    init {
        // Prefill the input with the current fingerprint name
        mutableDisplayNameLiveData.value = displayNameLiveData.value?.copy(inputValue = bundle.fingerPrintName)
    }

    private fun getUpdateButtonText(): String {
        return updateButtonTextLazy.value
    }

    private fun updateActionButtonState(newInput: String?) {
        mutableActionButtonDisplayModel.value = mutableActionButtonDisplayModel.value?.copy(
            status = if (newInput.isNullOrEmpty()) {
                OneAppButtonStatus.DISABLE
            } else {
                OneAppButtonStatus.ENABLE
            }
        )
    }

    /**
     * Unlike editFingerPrintName, this does not raise the loading flag itself; it only clears it
     * when the call ends, success or error.
     */
    fun deleteFingerPrint() {
        alEditFingerPrintNameUseCase.deleteFingerPrint(
            bundle.token,
            bundle.lockId.toString(),
            ALDeleteFingerPrintRequest(bundle.fingerPrintIndex)
        )
            .compose(applySingleSchedulers())
            .doFinally {
                hideLoadingAfterDelete()
            }
            .subscribe(
                {
                    apiSuccessLiveData.value = (ALEditFingerPrintNameAPI.DELETE_FINGER_PRINT)
                },
                {
                    it.printStackTrace()
                    // The throwable is converted by ALErrorHandler and wrapped as Result.OnError
                    // for the screen to show.
                    onFingerPrintDeleteFailedEvent.value = Result.OnError(ALErrorHandler().extraError(it))
                }
            )
    }

    fun editFingerPrintName() {
        alEditFingerPrintNameUseCase.editFingerPrintName(
            bundle.token,
            bundle.lockId.toString(),
            ALEditFingerPrintRequest(displayName ?: "", bundle.fingerPrintIndex)
        )
            .compose(applySingleSchedulers())
            .doOnSubscribe {
                // Loading is raised on subscribe and cleared in doFinally, so it drops after
                // success or failure alike.
                loadingLiveData.value = true
            }
            .doFinally {
                hideLoadingAfterEdit()
            }
            .subscribe(
                {
                    apiSuccessLiveData.value = (ALEditFingerPrintNameAPI.EDIT_FINGER_PRINT)
                },
                {
                    it.printStackTrace()
                    errorLiveData.value = Result.OnError(ALErrorHandler().extraError(it))
                }
            )
    }

    /**
     * Reports a delete failure that did not come from the API call. It clears loading and posts a
     * general system error on the same LiveData the delete call uses.
     */
    fun notifyFingerPrintDeleteFailEvent() {
        updateLoadingState(false)
        onFingerPrintDeleteFailedEvent.value = Result.OnError(Error.getGeneralSystemError())
    }

    /**
     * Runs without any loading state, and its outcome reaches no LiveData.
     */
    fun updateDeviceAddress(mac: String) {
        // Result is ignored; failures are only logged
        alUpdateDeviceMacAddressUseCase(
            bundle.token,
            bundle.lockId.toString(),
            ALUpdateDeviceMacAddressRequest(mac)
        ).compose(applySingleSchedulers())
            .subscribe(
                {
                },
                {
                    it.printStackTrace()
                }
            )
    }

    private fun hideLoadingAfterEdit() {
        loadingLiveData.value = false
    }

    private fun hideLoadingAfterDelete() {
        loadingLiveData.value = false
    }

    /**
     * Public setter for the loading flag, used by notifyFingerPrintDeleteFailEvent and available
     * to callers, since deleteFingerPrint never sets it to true.
     */
    fun updateLoadingState(isLoading: Boolean) {
        loadingLiveData.value = (isLoading)
    }
}
