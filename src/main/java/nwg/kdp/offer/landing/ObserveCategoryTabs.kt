/*
 * Selects the tab matching each emitted category id once the offer fragment is resumed, using the
 * view model's current tab list.
 */
package nwg.kdp.offer.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.BaseFragment

internal suspend inline fun observeCategoryTabs(
    fragment: BaseFragment<*>, minActiveState: Lifecycle.State, categoryFlow: Flow<Long>, offerFragment: OfferLandingFragment
) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        // A newer id cancels a wait for resume that is still pending.
        categoryFlow.collectLatest { categoryId ->
            offerFragment.lifecycle.withResumed {
                val tabData =
                    (offerFragment.viewModel.offerCategoryTabFlow.value)
                // No match gives -1, for which getTabAt returns null, so nothing is selected.
                val index = tabData.indexOfFirst { data -> data.id == categoryId }
                offerFragment.binding.tabLayout.getTabAt(index)?.select()
            }
        }
    }
}
