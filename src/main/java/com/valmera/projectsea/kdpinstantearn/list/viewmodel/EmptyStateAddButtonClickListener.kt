/*
 * Forwards a tap on the empty-state add button to the list view model as the go-to-add-card event.
 */
package com.valmera.projectsea.kdpinstantearn.list.viewmodel

import com.valmera.projectsea.base.ui.button.OneAppButtonDisplayModel

internal class EmptyStateAddButtonClickListener(
    private val model: KdpInstantEarnListViewModel,
) : OneAppButtonDisplayModel.OneAppButtonClickListener {
    override fun onButtonClick() {
        model.handleEvent(KdpInstantEarnListViewModelEvent.OnGoToAddCard)
    }
}
