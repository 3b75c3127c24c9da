/*
 * Ties the analytics category flow to the fragment's view lifecycle, collecting it through
 * observeCollectLatestDefault1 only while the view is at least lifecycleState.
 */
package nwg.kdp.merchant.category

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import nwg.kdp.base.BaseFragment
import nwg.kdp.merchant.category.model.CurrentCatIdForGA

internal suspend fun observeRepeatOnLifecycleDefault1(fragment: BaseFragment<*>, lifecycleState: Lifecycle.State, flow: Flow<CurrentCatIdForGA>, landingFragment: MerchantCategoryLandingFragment) {
    // repeatOnLifecycle suspends the caller until the view lifecycle is destroyed, so this call
    // must run in a coroutine that can stay suspended.
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        observeCollectLatestDefault1(flow, landingFragment)
    }
}
