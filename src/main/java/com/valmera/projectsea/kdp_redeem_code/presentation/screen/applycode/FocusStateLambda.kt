/*
 * Reports each focus change to the view model as an OnFocusTextField event that carries only
 * whether the field is now focused.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

import androidx.compose.ui.focus.FocusState

class FocusStateLambda(private val model: ApplyCodeViewModel) : (FocusState) -> Unit {
    override fun invoke(it: FocusState) {
        model.handleEvents(ApplyCodeScreenDestinationConstant.Event.OnFocusTextField(it.isFocused))
    }
}
