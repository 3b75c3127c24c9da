/*
 * Forwards a card tap to the listener; the item must be an AdapterItemCommonCard, or the cast
 * throws.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

class CardItemClickHandler(
    private val adapter: KdpInstantEarnListAdapter,
    private val item: KdpInstantEarnListAdapterItem
) : Function0<Unit> {

    override fun invoke() {
        adapter.listener.onClickItem(item as AdapterItemCommonCard)
    }
}
