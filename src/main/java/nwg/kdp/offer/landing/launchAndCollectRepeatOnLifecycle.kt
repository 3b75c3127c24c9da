/*
 * Refreshes visible offer timers on each tick, but only while the given owner is at least in the
 * given state.
 */
package nwg.kdp.offer.landing

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun CoroutineScope.launchAndCollectRepeatOnLifecycle(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Unit>,
    fragment: OfferLandingFragment
) {
    // Collection restarts each time the state is re-entered, and this call suspends until the
    // owner is destroyed.
    owner.lifecycle.repeatOnLifecycle(state) {
        flow.collectLatest {
            updateVisibleOfferTimers(fragment)
        }
    }
}
