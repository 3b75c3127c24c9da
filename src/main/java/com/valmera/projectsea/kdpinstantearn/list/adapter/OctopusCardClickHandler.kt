/*
 * Forwards an Octopus card tap to onClickItem by casting the item to AdapterItemCommonCard, which
 * throws for other item types.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

class OctopusCardClickHandler(
    private val adapter: KdpInstantEarnListAdapter,
    private val item: KdpInstantEarnListAdapterItem
) : Function0<Unit> {

    override fun invoke() {
        adapter.listener.onClickItem(item as AdapterItemCommonCard)
    }
}
