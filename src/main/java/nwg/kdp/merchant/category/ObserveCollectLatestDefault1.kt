/*
 * Forwards each CurrentCatIdForGA emitted by the flow to observeGaTrackingDefault1, so every
 * emitted category is reported as a screen view.
 */
package nwg.kdp.merchant.category

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import nwg.kdp.merchant.category.model.CurrentCatIdForGA

internal suspend fun observeCollectLatestDefault1(flow: Flow<CurrentCatIdForGA>, landingFragment: MerchantCategoryLandingFragment) {
    flow.collectLatest {
        observeGaTrackingDefault1(it, landingFragment)
    }
}
