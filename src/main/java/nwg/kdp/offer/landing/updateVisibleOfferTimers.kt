/*
 * While the fragment is resumed, walks the visible layout positions of the list and calls
 * updateTimer(true) on each sale item card holder; other holders are skipped.
 */
package nwg.kdp.offer.landing

import androidx.lifecycle.withResumed
import androidx.recyclerview.widget.LinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import nwg.kdp.offer.landing.adapter.OfferLandingOfferAdapter

internal suspend fun CoroutineScope.updateVisibleOfferTimers(fragment: OfferLandingFragment) =
    fragment.lifecycle.withResumed {
        // Both casts require a LinearLayoutManager; any other manager throws ClassCastException.
        var position = (fragment.binding.rvMerchantAndOffer.layoutManager as LinearLayoutManager)
            .findFirstVisibleItemPosition()
        val lastPosition = (fragment.binding.rvMerchantAndOffer.layoutManager as LinearLayoutManager)
            .findLastVisibleItemPosition()
        if (position <= lastPosition) {
            while (true) {
                // Positions with no laid-out holder give null, which the is-check skips.
                val holder = fragment.binding.rvMerchantAndOffer.findViewHolderForLayoutPosition(position)
                if (holder is OfferLandingOfferAdapter.OfferLandingOfferSalesItemCardViewHolder) {
                    holder.updateTimer(true)
                }
                // Checking before the increment makes the range include lastPosition; for example,
                // 3 to 5 visits 3, 4 and 5.
                if (position == lastPosition) {
                    break
                }
                position++
            }
        }
    }
