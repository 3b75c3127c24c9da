/*
 * Rebuilds offer tabs from each category list, collecting only while the fragment's view lifecycle
 * is at least in the given state.
 */
package nwg.kdp.offer.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwd.kdp.shared.model.merchant.KDPOfferLandingModel
import nwg.kdp.base.BaseFragment

internal suspend fun CoroutineScope.observeRepeatOnLifecycle(
    baseFragment: BaseFragment<*>,
    state: Lifecycle.State,
    flow: Flow<List<KDPOfferLandingModel.CategoryItem>>,
    fragment: OfferLandingFragment
) {
    // Collection follows the view lifecycle here, while updateOfferTabs itself waits on the
    // fragment's own lifecycle to be resumed.
    baseFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
        flow.collectLatest { list ->
            updateOfferTabs(list, fragment)
        }
    }
}
