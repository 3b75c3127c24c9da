/*
 * Rebuilds the offer tabs for every emitted category list; collectLatest cancels a rebuild still
 * waiting on resume once a newer list arrives.
 */
package nwg.kdp.offer.landing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel

internal suspend fun CoroutineScope.collectLatestOfferTabs(
    flow: Flow<List<KDPOfferLandingModel.CategoryItem>>,
    fragment: OfferLandingFragment
) = flow.collectLatest { list ->
    updateOfferTabs(list, fragment)
}
