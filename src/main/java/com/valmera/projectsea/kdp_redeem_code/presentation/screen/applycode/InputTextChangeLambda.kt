/*
 * Passes every new text field value, unchanged, to the view model as an OnChangeTextField event.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

class InputTextChangeLambda(private val model: ApplyCodeViewModel) : (String) -> Unit {
    override fun invoke(it: String) {
        model.handleEvents(ApplyCodeScreenDestinationConstant.Event.OnChangeTextField(it))
    }
}
