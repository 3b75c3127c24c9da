/*
 * Handles a failed CIAM authentication for the information-edit fragment by logging the failure
 * message and then popping the fragment named by the result.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.one_login.OneLoginActivity
import timber.log.Timber

class AuthFailureHandler(
    private val result: CIAMResult<CIAMUserInfo>,
    private val fragment: OneLoginInformationEditFragment,
) {
    suspend fun execute() {
        // Callers must pass a CIAMResult.Fail, because the cast assumes it.
        Timber.d("CIAM onAuthenticationFailed throwable: ${(result as CIAMResult.Fail).message}")
        // withResumed waits until the activity is at least RESUMED, so the pop never runs while it
        // is paused; a host other than OneLoginActivity is left untouched.
        fragment.requireSafeActivity()?.withResumed {
            (fragment.requireSafeActivity() as? OneLoginActivity)?.popFragment(result.idFragment, true)
        }
    }
}
