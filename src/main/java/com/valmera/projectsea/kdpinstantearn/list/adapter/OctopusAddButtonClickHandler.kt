/*
 * Forwards an Octopus add tap to the same listener method that the card add handler calls.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

class OctopusAddButtonClickHandler(
        private val adapter: KdpInstantEarnListAdapter
): Function0<Unit> {

    override fun invoke() {
        adapter.listener.onClickAddCardButton()
    }
}
