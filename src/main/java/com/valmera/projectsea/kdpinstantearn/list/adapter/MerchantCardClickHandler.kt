/*
 * Forwards a merchant row tap to the listener as its card type; the item must be an
 * AdapterItemMerchant.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

class MerchantCardClickHandler(
    private val adapter: KdpInstantEarnListAdapter,
    private val item: KdpInstantEarnListAdapterItem
) : Function0<Unit> {

    override fun invoke() {
        adapter.listener.onClickMerchantCard((item as AdapterItemMerchant).type)
    }
}
