/*
 * Backs the step where a numeric key is typed in. Its one numeric field has a watcher that enables
 * the next button once the text is non-blank and disables it otherwise. Unlike the naming step, it
 * has no loading, network or event state; it only exposes the button and field models.
 */
package com.valmera.projectsea.key_app.lockpairing.al.artislock.enter.viewmodel

import android.app.Application
import android.text.Editable

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.ui.edittext.OneAppButtonType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextDisplayModel
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextInputType
import com.valmera.projectsea.base.ui.edittext.OneAppEditTextWatcher
import com.valmera.projectsea.base.utils.getAppString

class ALArtisLockPairingEnterBleKeyViewModel(
    app: Application,
    schedulerProvider: SchedulerProvider
): BaseViewModel(app, schedulerProvider) {

    // region UI model state
    private val defaultButtonModel = lazy {
        // Created once on first access. Each later state is a copy of this model with only the
        // status changed.
        OneAppButtonDisplayModel(
            buttonText = getAppString("v4_gen_key_activate_artisLock_bleKey_next_btn"),
            status = OneAppButtonStatus.DISABLE
        )
    }

    /**
     * Works only because defaultButtonModel is declared above it and is therefore initialized
     * first.
     */
    private val actionButtonState = MutableLiveData(getDefaultButtonModel())
    val actionButtonLiveData: LiveData<OneAppButtonDisplayModel> = actionButtonState

    private val bleKeyEditTextWatcher = object : OneAppEditTextWatcher {
        override fun afterTextChanged(s: Editable?) {
            // Null becomes "". For example, "   " gives DISABLE and "42" gives ENABLE.
            actionButtonState.value = getDefaultButtonModel().copy(
                status = if (s?.toString().orEmpty().isNotBlank()) {
                    OneAppButtonStatus.ENABLE
                } else {
                    OneAppButtonStatus.DISABLE
                }
            )
        }
    }

    /**
     * NUMBER input limits the keyboard, while the watcher still checks only for blankness.
     */
    private val editTextModelState = MutableLiveData(
        OneAppEditTextDisplayModel(
            type = OneAppButtonType.NORMAL,
            title = getAppString("v4_gen_key_activate_artisLock_bleKey_bleKey_title"),
            placeholder = getAppString("v4_gen_key_activate_artisLock_bleKey_bleKey_placeholder"),
            watcher = bleKeyEditTextWatcher,
            inputType = OneAppEditTextInputType.NUMBER,
        )
    )
    val editTextDisplayModelLiveData: LiveData<OneAppEditTextDisplayModel> = editTextModelState
    // endregion

    private fun getDefaultButtonModel() =  defaultButtonModel.value
}
