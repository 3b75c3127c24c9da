/*
 * Sends the ToExit navigation effect through the supplied navigate callback each time this
 * function object is invoked.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

class ApplyCodeExitAction(
    private val navigate: (ApplyCodeScreenDestinationConstant.Effect.Navigation) -> Unit
) : () -> Unit {
    override fun invoke() {
        navigate(ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit)
    }
}
