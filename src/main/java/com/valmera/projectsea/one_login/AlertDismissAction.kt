/*
 * Runs when an alert is dismissed. It calls the alert's own button action first, if it has one,
 * and then leaves the current screen.
 */
package com.valmera.projectsea.one_login

import com.valmera.projectsea.base.utils.NavigationEnterStyle
import com.valmera.projectsea.one_login.model.OneLoginPreLoadingAction
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine

class AlertDismissAction(
    private val context: OneLoginPreLoadingFragmentViewModel.AlertContext,
    private val fragment: OneLoginPreLoadingFragment
): () -> Unit {
    override fun invoke() {
        context.buttonAction?.invoke()

        // A Destination pre-loading action finishes the whole activity instead of going back. In
        // either branch nothing happens when the activity is not a OneLoginActivity.
        if (fragment.bundle.oneLoginPreLoadingAction is OneLoginPreLoadingAction.Destination) {
            (fragment.requireActivity() as? OneLoginActivity)?.finish()
            return
        }

        (fragment.requireActivity() as? OneLoginActivity)?.let {
            OneLoginCommonRoutine.backOrClose(
                it,
                NavigationEnterStyle.LeftInLeftOut
            )
        }
    }
}
