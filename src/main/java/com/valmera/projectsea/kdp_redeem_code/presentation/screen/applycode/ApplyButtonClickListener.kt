/*
 * Forwards an apply-button click to the view model as an OnClickButton event, first hiding the
 * software keyboard and clearing focus.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.SoftwareKeyboardController
import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

class ApplyButtonClickListener(
    private val controller: SoftwareKeyboardController?,
    private val manager: FocusManager,
    private val model: ApplyCodeViewModel
) : OneAppButtonDisplayModel.OneAppButtonClickListener {

    override fun onButtonClick() {
        // The keyboard controller may be null, in which case only focus is cleared; clearing with
        // force set to true releases focus even if the focused field would otherwise keep it.
        controller?.hide()
        manager.clearFocus(true)
        model.handleEvents(ApplyCodeScreenDestinationConstant.Event.OnClickButton)
    }
}
