package com.valmera.projectsea.deeplink

import kotlinx.coroutines.delay

/**
 * Close the activity with 1 second delay.
 */
class DelayedCloseAction(
    private val activity: DeepLinkProcessActivity
) {
    /**
     * Suspends instead of blocking, so cancelling the caller within the second skips close.
     */
    suspend operator fun invoke() {
        delay(1000L)
        activity.close()
    }
}
