/*
 * Hides the software keyboard if there is one, then force-clears focus so that even a field
 * holding focus loses it.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

class ApplyCodeFocusClearer(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
) : () -> Unit {

    override fun invoke() {
        keyboardController?.hide()
        focusManager.clearFocus(force = true)
    }
}
