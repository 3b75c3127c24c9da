package com.valmera.projectsea.home.k11.home

import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * Flow collector for login user identity changes.
 * Loads list again after a 500ms delay when login identity changes.
 */
class LoginChangeCollector(private val fragment: HomeK11Fragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        Timber.tag("onLoginUserIdChanged").d("K11UserManager collect <<<<<<")

        // The emitted value is ignored. Launching keeps emit from suspending the flow, and each
        // emission schedules its own refresh, cancelled with the fragment's lifecycle.
        fragment.lifecycleScope.launch {
            delay(500L)
            fragment.homeK11ViewModel.refreshList()
        }
    }
}
