/*
 * Runs email verification for the information edit screen. It shows loading and calls the CIAM
 * helper with the current user's email and a callback. The helper's result goes to a success or
 * failure handler on the main thread. The callback hides loading and clears the fragment's
 * verifyRequested flag. Once the fragment is resumed, the callback opens the verification screen.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class EmailVerifyFlow(private val editFragment: OneLoginInformationEditFragment) {
    suspend fun runEmailVerify() {
        editFragment.viewModel.showLoading()
        // If the user info LiveData holds no value or no email, an empty string is passed.
        val result = OneAppCIAMHelper.verifyEmail(
            editFragment.requireActivity(),
            editFragment.requireActivity().lifecycleScope,
            editFragment.bundle.targetBU.appStyle,
            OneAppCIAMHelper.ciamUserInfoLiveData.value?.email ?: "",
            ::onVerifyEmailResult
        )
        when (result) {
            is CIAMResult.Success -> {
                // Both handlers are given the fragment, so they run on the main dispatcher
                // whatever thread the helper resumed on.
                withContext(Dispatchers.Main) {
                    AuthSuccessHandler(result, editFragment).execute()
                }
            }

            is CIAMResult.Fail -> {
                withContext(Dispatchers.Main) {
                    AuthFailureHandler(result, editFragment).execute()
                }
            }
        }
    }

    private fun onVerifyEmailResult(idFragment: String, fragment: Fragment) {
        editFragment.viewModel.hideLoading()
        // Navigation waits until the fragment reaches the resumed state, so a callback that
        // arrives while the screen is paused is not acted on at once.
        editFragment.lifecycleScope.launchWhenResumed {
            gotoCIAMEmailVerify(idFragment, fragment)
        }
        editFragment.verifyRequested = false
    }

    private fun gotoCIAMEmailVerify(idFragment: String, fragment: Fragment) {
        editFragment.requireSafeActivity().let { activity ->
            if (activity is OneLoginActivity) {
                OneLoginCommonFlowRoutine.gotoCIAMEmailVerify(activity, idFragment, fragment)
            }
        }
    }
}
