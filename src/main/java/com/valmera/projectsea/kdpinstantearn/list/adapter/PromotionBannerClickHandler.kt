/*
 * Forwards a banner tap to the listener; a non-banner item makes the cast to
 * AdapterItemPromotionBanner throw.
 */
package com.valmera.projectsea.kdpinstantearn.list.adapter

class PromotionBannerClickHandler(
    private val adapter: KdpInstantEarnListAdapter,
    private val item: KdpInstantEarnListAdapterItem
) : Function0<Unit> {

    override fun invoke() {
        adapter.listener.onClickPromotionBanner(item as AdapterItemPromotionBanner)
    }
}
