/*
 * An action that hides the soft keyboard if a controller exists, forces focus off the current
 * element, and only then calls onDone.
 */
package com.valmera.projectsea.kdpay.burn_kd_flow.ui.feature.pay_with_kdollar.view

internal class HideKeyboardAndClearFocus(
    private val keyboardController: androidx.compose.ui.platform.SoftwareKeyboardController?,
    private val focusManager: androidx.compose.ui.focus.FocusManager,
    private val onDone: () -> Unit
) : () -> Unit {
    override fun invoke() {
        keyboardController?.hide()
        focusManager.clearFocus(force = true)
    onDone()
}
}
