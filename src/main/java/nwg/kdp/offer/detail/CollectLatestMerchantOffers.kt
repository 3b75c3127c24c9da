package nwg.kdp.offer.detail

import android.view.View
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend inline fun CoroutineScope.collectLatestMerchantOffers(
    fragment: OfferDetailFragment,
    flow: Flow<List<Any?>>,
    crossinline groupMerchantOffer: () -> View
) {
    // The collector lambda is built once each time collection starts, then reused for every list.
    flow.collectLatest(fragment.merchantOffersCollector(groupMerchantOffer))
}
