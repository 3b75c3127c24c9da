package com.valmera.projectsea.home.k11.home

import kotlinx.coroutines.delay

/** Resolves K$ state and home icons after 200ms delay. */
suspend fun resolveHomeIconsDelayed(fragment: HomeK11Fragment) {
    // Cancelling the calling coroutine during this wait skips the resolve.
    delay(200L)
    fragment.homeK11ViewModel.resolveKDollarStateAndHomeIcons()
}
