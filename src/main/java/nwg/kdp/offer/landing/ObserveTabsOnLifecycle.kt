/*
 * Collects the category tab flow through collectLatestOfferTabs while the fragment's view
 * lifecycle is at least the given state, and restarts collection each time the lifecycle re-enters
 * that state.
 */
package nwg.kdp.offer.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwg.kdp.base.BaseFragment

internal suspend fun observeTabsOnLifecycle(
    fragment: BaseFragment<*>,
    state: Lifecycle.State,
    flow: Flow<List<KDPOfferLandingModel.CategoryItem>>,
    offerFragment: OfferLandingFragment,
    ) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        collectLatestOfferTabs(flow, offerFragment)
    }
}
