package com.valmera.projectsea.deeplink

/**
 * Callback that only closes the owning activity and keeps no other state.
 */
internal class CloseActivityAction(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.close()
    }
}
