/*
 * Suspending effect handler that hands each navigation effect, unchanged, to the supplied
 * callback.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

private class EffectCollector(
        private val onNavigate: (SuccessScreenDestinationConstant.Effect.Navigation) -> Unit
) {
    suspend operator fun invoke(effect: SuccessScreenDestinationConstant.Effect) {
        // Only the Navigation branch exists here, so any effect that is not a Navigation passes
        // through with no action.
        when (effect) {
            is SuccessScreenDestinationConstant.Effect.Navigation -> {
                onNavigate(effect)
            }
        }
    }
}
