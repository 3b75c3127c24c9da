/*
 * Callback that closes the wrapped deep link activity when invoked.
 */
package com.valmera.projectsea.deeplink

class CloseActivity2(private val activity: DeepLinkProcessActivity) : () -> Unit {
    override fun invoke() {
        activity.close()
    }
}
