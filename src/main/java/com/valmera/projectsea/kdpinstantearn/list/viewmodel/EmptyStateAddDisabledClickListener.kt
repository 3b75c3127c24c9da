/*
 * Click listener for the disabled add button; it ignores taps by returning Unit.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

internal class EmptyStateAddDisabledClickListener : OneAppButtonDisplayModel.OneAppButtonClickListener {
    override fun onButtonClick() = Unit
}
