/*
 * Wraps the auto-bind manager's launch hook as a no-argument function value.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindManager

object AutoBindAppLaunchHandler : () -> Unit {
    override fun invoke() {
        OneLoginAutoBindManager.onAppLaunch()
    }
}
