/*
 * Opens the CIAM sign-up screen for the pre-loading fragment: it hides the loading state at once,
 * then routes through OneLoginRegisterRoutine once the fragment is resumed.
 */
package com.valmera.projectsea.one_login

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.one_login.routine.OneLoginRegisterRoutine

internal class SignUpCallback(
    private val preLoadingFragment: OneLoginPreLoadingFragment
) {
    fun showSignUp(idFragment: String, fragment: Fragment) {
        preLoadingFragment.viewModel.hideLoading()
        // Navigation is skipped when the host activity is not a OneLoginActivity.
        preLoadingFragment.lifecycleScope.launchWhenResumed {
            (preLoadingFragment.requireSafeActivity() as? OneLoginActivity)?.let {
                OneLoginRegisterRoutine.gotoCIAMSignUp(
                    it,
                    idFragment,
                    fragment
                )
            }
        }
    }
}
