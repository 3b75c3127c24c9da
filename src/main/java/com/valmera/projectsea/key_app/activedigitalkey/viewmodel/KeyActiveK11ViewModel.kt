/*
 * Drives a four-part invitation code form. It keeps the submit button's display model in LiveData
 * and enables the button only when all four parts have four characters. It also checks whether the
 * clipboard's first item matches four alphanumeric groups of four joined by hyphens. The screen
 * feeds field text into updateButtonState and calls hasValidInvitationCodeInClipboard, then reads
 * clipboardText, which that call sets only when the clipboard holds at least one item.
 */
package com.valmera.projectsea.key_app.activedigitalkey.viewmodel

import android.app.Application
import android.content.ClipboardManager
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.valmera.projectsea.base.rx.SchedulerProvider
import com.valmera.projectsea.base.ui.BaseViewModel
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel
import com.valmera.projectsea.base.ui.button.OneAppButtonStatus
import com.valmera.projectsea.base.utils.getAppString
import com.valmera.projectsea.key_app.activedigitalkey.viewmodel.usecase.KeyActiveUseCase
import java.util.regex.Pattern

class KeyActiveK11ViewModel(
    val app: Application,
    schedulerProvider: SchedulerProvider,
    val keyActiveUseCase: KeyActiveUseCase,
) : BaseViewModel(app, schedulerProvider) {
    /**
     * Starts disabled with the submit label, so the ?.copy calls in both update methods always
     * find a value to change.
     */
    private val _btnLiveData = MutableLiveData(
        OneAppButtonDisplayModel(getAppString("v4_gen_key_activate_k11_gallagher_submit_btn"), OneAppButtonStatus.DISABLE)
    )
    val btnLiveData: LiveData<OneAppButtonDisplayModel> = _btnLiveData



    fun updateButtonState(
        invitationCodePart1: String,
        invitationCodePart2: String,
        invitationCodePart3: String,
        invitationCodePart4: String
    ) {
        // Only lengths are checked, not characters: "AB12", "CD34", "EF56", "GH7" gives DISABLE
        // because the last part has three characters.
        val status = if (
            invitationCodePart1.length==4 &&
            invitationCodePart2.length==4 &&
            invitationCodePart3.length==4 &&
            invitationCodePart4.length==4
        ) {
            OneAppButtonStatus.ENABLE
        } else {
            OneAppButtonStatus.DISABLE
        }
        // copy keeps the label and replaces only the status.
        _btnLiveData.value = _btnLiveData.value?.copy(status = status)
    }
    fun updateButtonState(status: OneAppButtonStatus) {
        _btnLiveData.value = _btnLiveData.value?.copy(status = status)
    }

    private val clipboardManagerLazy = lazy {
        app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager

    }
    val clipboardManager by clipboardManagerLazy

    /**
     * Holds the last first-item text read by hasValidInvitationCodeInClipboard, even when that
     * text failed the pattern; it stays empty until a clip with an item is read.
     */
    var clipboardText: String = ""
    fun hasValidInvitationCodeInClipboard(): Boolean {
        val itemCount = clipboardManager.primaryClip?.itemCount ?: 0

        if (clipboardManager.hasPrimaryClip() && itemCount > 0) {
            val regexPattern =
                "[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}-[a-zA-Z0-9]{4}"
            val pattern = Pattern.compile(regexPattern)
            // A null item text becomes the string "null" through toString, which then fails the
            // pattern.
            clipboardText =
                clipboardManager.primaryClip?.getItemAt(0)?.text.toString()
            // matches() needs the whole text to fit, so "AB12-CD34-EF56-GH78" passes but the same
            // text with a trailing space does not.
            return pattern.matcher(clipboardText).matches()
        }
        return false
    }
}
