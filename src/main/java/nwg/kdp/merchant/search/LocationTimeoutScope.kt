package nwg.kdp.merchant.search

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow

class LocationTimeoutScope(private val fragment: MerchantSearchFilterDialogFragment) {
    /**
     * Suspends the caller for the whole delay, because the flow is collected in place.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        // Stops location updates after 20 seconds and drops the location type if no location arrived.
        flow<Unit> {
            delay(20000)
            // Checks the passed-in scope, so a cancelled screen is left untouched.
            scope.ensureActive()
            fragment.removeLocationUpdate()
            if (fragment.viewModel.getFilter().location == null) {
                fragment.viewModel.updateFilter(RemoveLocationType)
            }
        }.collect()
    }
}
