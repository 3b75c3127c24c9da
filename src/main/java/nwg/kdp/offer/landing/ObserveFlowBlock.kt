package nwg.kdp.offer.landing

import nwd.kdp.shared.network.response.kdp.offer.KDPOfferLandingResponse

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

// The whole merchant list is shown as a single adapter item; nothing is shown when it is empty.
internal suspend fun Flow<List<KDPOfferLandingResponse.KDPOfferLandingData.KDPOfferLandingMerchant>>.observeFlowBlock(
    offerFragment: OfferLandingFragment,
    ) {
    // A newer list cancels any unfinished handling of the previous one.
    collectLatest {
        offerFragment.merchantAdapter.submitList(if (it.isEmpty()) listOf() else listOf(it))
    }
}
