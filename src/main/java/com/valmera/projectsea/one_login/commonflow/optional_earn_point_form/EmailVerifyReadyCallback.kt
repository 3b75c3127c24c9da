/*
 * Callback run when the email verification fragment is ready. It hides the loading indicator and
 * schedules navigation to that fragment for when the form fragment is resumed.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

internal class EmailVerifyReadyCallback(
    private val formFragment: OneLoginOptionalEarnPointFormFragment
) : (String, Fragment) -> Unit {
    private fun onVerifyReady(idFragment: String, verifyFragment: Fragment) {
        formFragment.viewModel.hideLoading()
        formFragment.lifecycleScope.launchWhenResumed {
            gotoEmailVerify(formFragment, idFragment, verifyFragment)
        }
        // The flag is cleared straight away, so it may already be false before the launched
        // navigation has run.
        formFragment.emailVerifying = false
    }

    override fun invoke(p1: String, p2: Fragment) {
        onVerifyReady(p1, p2)
    }
}
