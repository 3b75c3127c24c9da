package com.valmera.projectsea.home.k11.home

import kotlinx.coroutines.delay

/** Resolves K$ state and home icons after 200ms delay. */
suspend fun resolveHomeIconsAgainDelayed(fragment: HomeK11Fragment) {
    // Identical to resolveHomeIconsDelayed; keep both in step when changing either.
    delay(200L)
    fragment.homeK11ViewModel.resolveKDollarStateAndHomeIcons()
}
