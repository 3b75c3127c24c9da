/*
 * Hides the soft keyboard, clears focus, then calls onDone, in that order.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController

internal class HideKeyboardAndClearFocusAlt(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        // force = true clears focus even if the focused element asks to keep it.
        focusManager.clearFocus(force = true)
    onDone()
}
}
