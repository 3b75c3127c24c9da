/*
 * Asks each sales item card on screen to refresh its timer with updateTimer(true). It walks every
 * layout position from the first to the last visible one in the fragment's list. Positions with no
 * view holder, or with a holder of another type, are skipped.
 */
package nwg.kdp.offer.landing

import androidx.recyclerview.widget.LinearLayoutManager

import nwg.kdp.offer.landing.adapter.OfferLandingOfferAdapter

internal class UpdateVisibleTimersAction(
    private val fragment: OfferLandingFragment
) : () -> Unit {

    override fun invoke() {
        (fragment.binding.rvMerchantAndOffer.layoutManager as LinearLayoutManager).let { layoutManager ->
            for (index in layoutManager.findFirstVisibleItemPosition()..layoutManager.findLastVisibleItemPosition()) {
                // With nothing visible, the range is -1..-1 and runs once. A null holder from the
                // lookup is skipped by ?.let.
                fragment.binding.rvMerchantAndOffer.findViewHolderForLayoutPosition(index)?.let { viewHolder ->
                    if (viewHolder is OfferLandingOfferAdapter.OfferLandingOfferSalesItemCardViewHolder) {
                        viewHolder.updateTimer(true)
                    }
                }
            }
        }
    }
}
