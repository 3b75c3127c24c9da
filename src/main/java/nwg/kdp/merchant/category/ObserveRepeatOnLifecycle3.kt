/*
 * Runs observeCollectLatest3 under repeatOnLifecycle on the fragment's view lifecycle, so
 * collection starts when the view reaches lifecycleState, stops below it and restarts on return.
 */
package nwg.kdp.merchant.category

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import nwg.kdp.base.BaseFragment

internal suspend fun <T> observeRepeatOnLifecycle3(fragment: BaseFragment<*>, lifecycleState: Lifecycle.State, flow: Flow<T>, landingFragment: MerchantCategoryLandingFragment) {
    fragment.viewLifecycleOwner.repeatOnLifecycle(lifecycleState) {
        observeCollectLatest3(this, flow, landingFragment)
    }
}
