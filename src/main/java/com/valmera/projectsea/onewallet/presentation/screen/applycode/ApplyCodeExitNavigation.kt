/*
 * Turns a navigation callback into a no-argument function that emits the ToExit navigation effect
 * when invoked.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

class ApplyCodeExitNavigation(
    private val onNavigate: (ApplyCodeScreenDestinationConstant.Effect.Navigation) -> Unit,
) : () -> Unit {

    override fun invoke() {
        val result = ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit
        onNavigate(result)
    }
}
