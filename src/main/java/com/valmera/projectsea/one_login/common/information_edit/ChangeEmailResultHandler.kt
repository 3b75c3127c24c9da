/*
 * Function object that takes a fragment id and a fragment and opens the CIAM change-email flow
 * from the edit screen. It hides the loading indicator at once.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.routine.OneLoginCommonRoutine

internal class ChangeEmailResultHandler(private val editFragment: OneLoginInformationEditFragment) : (String, Fragment) -> Unit {
    override fun invoke(idFragment: String, fragment: Fragment) {
        editFragment.viewModel.hideLoading()
        // launchWhenResumed runs the navigation only while the edit fragment is resumed. The flow
        // starts only when the host is a OneLoginActivity.
        editFragment.lifecycleScope.launchWhenResumed {
            val activity = editFragment.requireSafeActivity()
            if (activity is OneLoginActivity) {
                OneLoginCommonRoutine.gotoCIAMChangeEmail(activity, idFragment, fragment)
            }
        }
    }
}
