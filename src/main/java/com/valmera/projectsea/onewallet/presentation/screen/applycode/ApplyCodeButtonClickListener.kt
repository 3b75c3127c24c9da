/*
 * Turns a button press into an apply-code event. It hides the soft keyboard and clears focus
 * before it sends OnClickButton to the view model.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

class ApplyCodeButtonClickListener(
    private val keyboardController: SoftwareKeyboardController?,
    private val focusManager: FocusManager,
    private val viewModel: ApplyCodeViewModel
) : OneAppButtonDisplayModel.OneAppButtonClickListener {

    override fun onButtonClick() {
        // Uses a safe call because the keyboard controller can be null when none is available.
        keyboardController?.hide()
        // Passing true forces focus to clear even where the focused element would otherwise keep
        // it.
        focusManager.clearFocus(true)
        viewModel.handleEvents(ApplyCodeScreenDestinationConstant.Event.OnClickButton)
    }
}
