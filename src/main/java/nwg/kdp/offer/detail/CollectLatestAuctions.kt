package nwg.kdp.offer.detail

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwd.kdp.shared.model.OfferDetailAuction

suspend inline fun CoroutineScope.collectLatestAuctions(
    fragment: OfferDetailFragment,
    flow: Flow<OfferDetailAuction>
) {
    // A newer auction cancels renderAuction still running for an older one.
    flow.collectLatest(fragment.auctionCollector())
}
