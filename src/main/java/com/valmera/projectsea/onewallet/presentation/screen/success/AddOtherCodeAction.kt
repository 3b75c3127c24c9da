/*
 * No-argument action that, whenever invoked, passes the ToAddOtherCode navigation effect to the
 * supplied navigation callback.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

private class AddOtherCodeAction(private val onNavigate: (SuccessScreenDestinationConstant.Effect.Navigation) -> Unit) :
    Function0<Unit> {
    override fun invoke() {
        onNavigate(SuccessScreenDestinationConstant.Effect.Navigation.ToAddOtherCode)
    }
}
