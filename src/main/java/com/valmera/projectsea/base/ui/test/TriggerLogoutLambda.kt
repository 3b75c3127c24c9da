/*
 * Starts the OneLogin logout through OneLoginLogoutManager each time this function object is
 * invoked.
 */
package com.valmera.projectsea.base.ui.test

import com.valmera.projectsea.base.appflow.onelogin.logout.OneLoginLogoutManager

object TriggerLogoutLambda : () -> Unit {
    override fun invoke() {
        OneLoginLogoutManager.triggerOneLoginLogout()
    }
}
