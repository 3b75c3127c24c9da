/*
 * Wraps the auto-bind manager's resume hook as a no-argument function value.
 */
package com.valmera.projectsea.oneapp

import com.valmera.projectsea.one_login.manager.autobind.OneLoginAutoBindManager

object AutoBindAppResumeHandler : () -> Unit {
    override fun invoke() {
        OneLoginAutoBindManager.onAppResume()
    }
}
