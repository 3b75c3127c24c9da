/*
 * Reports each focus change of the text field to the view model as an OnFocusTextField event that
 * carries the new focused state.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

import androidx.compose.ui.focus.FocusState

class FocusChangeHandler(
    private val viewModel: ApplyCodeViewModel
) : (FocusState) -> Unit {

    override fun invoke(focusState: FocusState) {
        viewModel.handleEvents(ApplyCodeScreenDestinationConstant.Event.OnFocusTextField(focusState.isFocused))
    }

}
