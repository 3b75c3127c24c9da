/*
 * Forwards each UIState of the landing item to observeUiStateDefault2, which updates the app bar,
 * shop list and header; this suspends until the flow ends or collection is cancelled.
 */
package nwg.kdp.merchant.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.base.model.UIState
import nwg.kdp.merchant.category.model.MerchantCategoryLandingItem

internal suspend fun observeCollectLatestDefault2(flow: Flow<UIState<MerchantCategoryLandingItem>>, landingFragment: MerchantCategoryLandingFragment) {
    flow.collectLatest {
        observeUiStateDefault2(it, landingFragment)
    }
}
