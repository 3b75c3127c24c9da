/*
 * Does the same as DelayedResolveKDollarState: a 200 ms suspend, then a K-dollar state and icon
 * resolve.
 */
package com.valmera.projectsea.home.al.home

import kotlinx.coroutines.delay

class DelayedResolveKDollarStateAlt(private val fragment: HomeALFragment) {
    suspend operator fun invoke() {
        delay(200)
        fragment.homeALViewModel.resolveKDollarStateAndHomeIcons()
    }
}
