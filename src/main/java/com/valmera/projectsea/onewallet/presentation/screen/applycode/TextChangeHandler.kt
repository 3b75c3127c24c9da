/*
 * Forwards every text field edit to the view model as an OnChangeTextField event carrying the new
 * text.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

class TextChangeHandler(
    private val viewModel: ApplyCodeViewModel
) : (String) -> Unit {
    override fun invoke(text: String) {
        viewModel.handleEvents(ApplyCodeScreenDestinationConstant.Event.OnChangeTextField(text))
    }
}
