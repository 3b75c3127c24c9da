/*
 * Forwards navigation effects from the apply-code screen to a callback given at construction, one
 * call per emitted effect.
 */
package com.valmera.projectsea.kdp_redeem_code.presentation.screen.applycode

internal class EffectNavigationCollector(
    private val onNavigate: (ApplyCodeScreenDestinationConstant.Effect.Navigation) -> Unit
) {
    suspend fun emit(effect: ApplyCodeScreenDestinationConstant.Effect) {
        // Every branch passes the effect on unchanged, so the callback itself must tell exit,
        // failure popup and success apart.
        when (effect) {
            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit -> {
                onNavigate(effect)
            }

            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToFailPopup -> {
                onNavigate(effect)
            }

            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToSuccess -> {
                onNavigate(effect)
            }
        }
    }
}
