/*
 * Feeds each emitted offer list into the offer adapter. Once the list is committed,
 * ScrollToTopAfterCommit may scroll the list back to the top.
 */
package nwg.kdp.offer.landing

import nwg.kdp.offer.model.OfferLandingOfferModel

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<List<OfferLandingOfferModel>>.observeListBlock(
    offerFragment: OfferLandingFragment,
    ) {
    collectLatest {
        offerFragment.offerAdapter.submitList(
            it,
            ScrollToTopAfterCommit(offerFragment)
        )
    }
}
