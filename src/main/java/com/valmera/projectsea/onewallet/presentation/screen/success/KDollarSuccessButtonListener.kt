/*
 * Button click listener that, on every click, sends the ToKDollarHistory navigation effect to the
 * supplied navigation callback and does nothing else.
 */
package com.valmera.projectsea.onewallet.presentation.screen.success

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

private class KDollarSuccessButtonListener(private val onNavigate: (SuccessScreenDestinationConstant.Effect.Navigation) -> Unit) :
    OneAppButtonDisplayModel.OneAppButtonClickListener {
    override fun onButtonClick() {
        onNavigate(SuccessScreenDestinationConstant.Effect.Navigation.ToKDollarHistory)
    }
}
