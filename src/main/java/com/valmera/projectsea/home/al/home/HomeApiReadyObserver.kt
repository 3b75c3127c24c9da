package com.valmera.projectsea.home.al.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.take

/** Waits for the first filtered home API ready value and hands it to [HomeApiReadyAction]. */
class HomeApiReadyObserver(
    private val fragment: HomeALFragment,
) {
    /**
     * Suspends until the first value that passes the filter arrives, then returns; it also returns
     * without calling the action if the source completes first.
     */
    suspend operator fun invoke(scope: CoroutineScope) {
        val action = HomeApiReadyAction(fragment)
        // take(1) ends collection after one value, so the action runs at most once per invoke.
        fragment.homeALViewModel.isHomeApiReady
            .let { FilteredBooleanFlow(it) }
            .take(1)
            .collectLatest { ready -> action(ready) }
    }
}
