/*
 * Waits 200 ms, then has the view model re-resolve the K$ state and home icons before updating the
 * K$ point with the given balance, which may be null.
 */
package com.valmera.projectsea.home.k11.home

import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import kotlinx.coroutines.delay

/** Updates K$ point after 200ms delay. */
suspend fun updateKDollarPointDelayed(fragment: HomeK11Fragment, bal: KDPUserPointBalance?) {
    delay(200L)
    fragment.homeK11ViewModel.resolveKDollarStateAndHomeIcons()
    fragment.homeK11ViewModel.updateKDPKDollarPoint(bal)
}
