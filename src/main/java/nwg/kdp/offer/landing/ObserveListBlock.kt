package nwg.kdp.offer.landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun Flow<List<OfferItemModel>>.observeListBlock(
    offerFragment: OfferLandingFragment,
    ) {
    collectLatest {
        // The callback runs once the new list has been applied to the adapter.
        offerFragment.offerAdapter.submitList(
            it,
            ScrollToTopAfterCommit(offerFragment)
        )
    }
}
