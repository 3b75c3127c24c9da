/*
 * Dismisses the activity's loading view first, then closes the activity, as a no-argument
 * callback.
 */
package com.valmera.projectsea.deeplink

internal class DismissLoadingAndClose(
    private val activity: DeepLinkProcessActivity
) : () -> Unit {
    override fun invoke() {
        activity.bindings.loadingView.dismiss()
        activity.close()
    }
}
