/*
 * Click callback that forwards an add-card tap to the adapter's listener.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

class CardAddButtonClickHandler(
        private val adapter: KdpInstantEarnListAdapter
): Function0<Unit> {

    override fun invoke() {
        adapter.listener.onClickAddCardButton()
    }
}
