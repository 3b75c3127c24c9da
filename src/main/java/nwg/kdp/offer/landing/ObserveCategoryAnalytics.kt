/*
 * Sets the analytics screen name from each category id emitted while the fragment's view is at
 * least minActiveState, restarting collection each time it re-enters that state.
 */
package nwg.kdp.offer.landing

import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment

internal suspend inline fun observeCategoryAnalytics(
    fragment: BaseFragment<*>, minActiveState: Lifecycle.State, categoryFlow: Flow<Long>, offerFragment: OfferLandingFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        categoryFlow.collectLatest { categoryId ->
            if (categoryId != -1L) {
                // -1 sets nothing; 9527 is sent as "featured", other ids as numbers.
                offerFragment.analyticsTracker.setScreeName(
                    "kdp-offer-landing",
                    bundleOf("category_id" to if (categoryId == 9527L) "featured" else categoryId)
                )
            }
        }
    }
}
