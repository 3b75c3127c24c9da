/*
 * Waits 200 ms, then asks the home view model to resolve the K-dollar state and home icons.
 */
package com.valmera.projectsea.home.al.home

import kotlinx.coroutines.delay

class DelayedResolveKDollarState(private val fragment: HomeALFragment) {
    suspend operator fun invoke() {
        delay(200)
        fragment.homeALViewModel.resolveKDollarStateAndHomeIcons()
    }
}
