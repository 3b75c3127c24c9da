/*
 * Collects each flow value with collectLatest and passes it, the scope and the fragment to
 * observeCollectLatest3Action, cancelling unfinished handling when newer values arrive.
 */
package nwg.kdp.merchant.category

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun <T> observeCollectLatest3(scope: CoroutineScope, flow: Flow<T>, landingFragment: MerchantCategoryLandingFragment) {
    flow.collectLatest {
        observeCollectLatest3Action(it, scope, landingFragment)
    }
}
