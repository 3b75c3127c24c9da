/*
 * Reloads the home list after any login change emission, whatever its value, waiting briefly first
 * in the fragment's lifecycle scope.
 */
package com.valmera.projectsea.home.humansa.home

import androidx.lifecycle.lifecycleScope

import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

import timber.log.Timber

class HomeHumansaLoginChangeCollector(
    private val fragment: HomeHumansaFragment
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Timber.tag("onLoginUserIdChanged").d("K11UserManager collect <<<<<<")
        // Launching lets emit return at once instead of holding the upstream flow during the wait.
        fragment.lifecycleScope.launch {
            // Give the login state a moment to settle before reloading
            delay(500L)
            fragment.homeViewModel.refreshList()
        }
    }
}
