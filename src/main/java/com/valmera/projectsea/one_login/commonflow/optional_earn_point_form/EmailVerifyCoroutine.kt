/*
 * Runs email verification for the optional earn-point form. It shows loading, then awaits the CIAM
 * verify call. On success it updates the authenticated email on the main thread; on failure it
 * logs the failure and pops the failed fragment.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun OneLoginOptionalEarnPointFormFragment.emailVerifyCoroutine(email: String) {
    viewModel.showLoading()

    val result = OneAppCIAMHelper.verifyEmail(
        requireActivity(),
        requireActivity().lifecycleScope,
        bundle.targetBU.appStyle,
        email,
        EmailVerifyReadyCallback(this)
    )

    // Any result that is neither Success nor Fail falls through with no further action.
    if (result is CIAMResult.Success) {
        withContext(Dispatchers.Main) { authenticatedEmailUpdate(result, this@emailVerifyCoroutine) }
    } else if (result is CIAMResult.Fail) {
        withContext(Dispatchers.Main) { authenticationFailedLog(result) }

        // The pop waits until the activity is resumed, so the fragment transaction does not run
        // while the activity is paused or stopped. If no safe activity is available, the pop is
        // skipped.
        requireSafeActivity()?.lifecycle?.withResumed {
            (requireSafeActivity() as? OneLoginActivity)?.popFragment(result.idFragment, true)
        }
    }
}
