package nwg.kdp.offer.detail

import nwd.kdp.shared.model.OfferDetailAuction

/**
 * The returned lambda captures this fragment and renders each auction it receives.
 */
inline fun OfferDetailFragment.auctionCollector(): suspend (value: OfferDetailAuction) -> Unit = { value ->
    renderAuction(value)
}
