package nwg.kdp.offer.detail

import android.view.View

inline fun OfferDetailFragment.merchantOffersCollector(
    crossinline groupMerchantOffer: () -> View
): suspend (value: List<Any?>) -> Unit {
    return { value ->
        merchantOfferAdapter.submitList(value)
        // The binding is looked up again for every emission
        with(groupMerchantOffer()) {
            // An empty list hides the group. Any non-empty list shows it, even one holding only
            // nulls.
            visibility = if (value.isNotEmpty()) View.VISIBLE else View.GONE
        }
    }
}
