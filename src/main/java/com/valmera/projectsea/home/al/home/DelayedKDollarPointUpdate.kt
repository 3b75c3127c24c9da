/*
 * After a cancellable 200 ms delay, it re-resolves the K-dollar state and home icons, then pushes
 * the captured point balance to the home view model, in that order.
 */
package com.valmera.projectsea.home.al.home

import com.valmera.projectsea.base.content.user.model.KDPUserPointBalance
import kotlinx.coroutines.delay

class DelayedKDollarPointUpdate(
    private val fragment: HomeALFragment,
    private val balance: KDPUserPointBalance,
) {
    suspend operator fun invoke() {
        delay(200)
        fragment.homeALViewModel.resolveKDollarStateAndHomeIcons()
        fragment.homeALViewModel.updateKDPKDollarPoint(balance)
    }
}
