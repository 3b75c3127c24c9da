/*
 * Closes the owning DeepLinkProcessActivity when invoked, as a no-argument callback.
 */
package com.valmera.projectsea.deeplink

internal class CloseActivityAfterWebsite(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.close()
    }
}
