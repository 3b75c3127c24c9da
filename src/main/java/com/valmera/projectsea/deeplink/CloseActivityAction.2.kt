package com.valmera.projectsea.deeplink

/**
 * Close the activity.
 */
class CloseActivityAction(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    /**
     * Closes immediately; DelayedCloseAction waits one second first.
     */
    override fun invoke() {
        activity.close()
    }
}
