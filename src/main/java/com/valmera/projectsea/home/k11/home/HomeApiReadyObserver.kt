/*
 * Forwards the first true value of the home API-ready flow to the activity view model, then stops
 * collecting.
 */
package com.valmera.projectsea.home.k11.home

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.take

internal suspend fun HomeK11Fragment.observeHomeApiReady() {
    with(homeK11ViewModel) {
        isHomeApiReady.filter { it }.take(1).collectLatest {
            activityViewModel.updateFragmentHomeAPIState(it)
        }
    }
}
