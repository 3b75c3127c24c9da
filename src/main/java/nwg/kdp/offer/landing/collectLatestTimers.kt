/*
 * Refreshes visible sale-card timers on each Unit tick; a newer tick cancels a refresh still
 * pending.
 */
package nwg.kdp.offer.landing

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.collectLatestTimers(
    flow: Flow<Unit>,
    fragment: OfferLandingFragment
) = flow.collectLatest {
    updateVisibleOfferTimers(fragment)
}
