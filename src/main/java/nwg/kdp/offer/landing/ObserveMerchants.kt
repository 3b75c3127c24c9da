/*
 * Forwards each emitted set of merchant ids to the merchant adapter as the selected merchants.
 */
package nwg.kdp.offer.landing

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend inline fun observeMerchants(
    merchantFlow: Flow<Set<Long>>, offerFragment: OfferLandingFragment
) {
    merchantFlow.collectLatest {
        offerFragment.merchantAdapter.updateSelectedMerchant(it)
    }
}
