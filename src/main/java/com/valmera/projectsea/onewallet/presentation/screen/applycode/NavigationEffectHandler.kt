/*
 * Passes the screen's navigation effects to a callback and ignores every other effect.
 */
package com.valmera.projectsea.onewallet.presentation.screen.applycode

class NavigationEffectHandler(
    private val onNavigate: (ApplyCodeScreenDestinationConstant.Effect.Navigation) -> Unit
) {
    suspend fun handle(effect: ApplyCodeScreenDestinationConstant.Effect) {
        // Exit, success and fail-popup navigations reach onNavigate unchanged. Any other effect,
        // including other Navigation subtypes, falls to else and is dropped.
        when (effect) {
            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToExit -> onNavigate(effect)
            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToSuccess -> onNavigate(effect)
            is ApplyCodeScreenDestinationConstant.Effect.Navigation.ToFailPopup -> onNavigate(
                effect
            )
            else -> Unit
        }
    }
}
