/*
 * Refreshes the countdown timers of sales item cards that sit at the two edges of the visible list
 * range on each scroll event. The first and last visible positions come from the list's linear
 * layout manager. The view holders are then looked up through the fragment's binding, and only
 * those two positions are touched, each with updateTimer(false).
 */
package nwg.kdp.offer.landing

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import nwg.kdp.offer.landing.adapter.OfferLandingOfferAdapter

class OfferLandingScrollListener(private val listView: RecyclerView, private val fragment: OfferLandingFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The cast throws if the list's layout manager is not a LinearLayoutManager. An empty list
        // gives RecyclerView.NO_POSITION (-1) for both positions.
        val firstPosition = (listView.layoutManager as LinearLayoutManager).findFirstVisibleItemPosition()
        val lastPosition = (listView.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()

        // A null holder or a holder of another type fails the is check and is skipped. When first
        // and last are equal, the same card is updated twice.
        fragment.binding.rvMerchantAndOffer.findViewHolderForLayoutPosition(firstPosition).let {
            if (it is OfferLandingOfferAdapter.OfferLandingOfferSalesItemCardViewHolder) {
                it.updateTimer(false)
            }
        }

        fragment.binding.rvMerchantAndOffer.findViewHolderForLayoutPosition(lastPosition).let {
            if (it is OfferLandingOfferAdapter.OfferLandingOfferSalesItemCardViewHolder) {
                it.updateTimer(false)
            }
        }
    }
}
