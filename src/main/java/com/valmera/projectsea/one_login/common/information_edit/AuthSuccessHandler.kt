/*
 * Handles a successful CIAM authentication for the information-edit fragment. It logs the returned
 * user info as JSON, pops the fragment named by the result once the host activity is resumed, and
 * then asks the view model to post the email.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.one_login.OneLoginActivity
import timber.log.Timber

class AuthSuccessHandler(
    private val result: CIAMResult<CIAMUserInfo>,
    private val fragment: OneLoginInformationEditFragment
) {
    suspend fun execute() {
        // Callers must pass a CIAMResult.Success, because the cast assumes it.
        val userInfo = (result as CIAMResult.Success).data
        Timber.d("CIAM onAuthenticated userInfo: ${userInfo.toJsonString()}")
        fragment.requireSafeActivity()?.withResumed {
            (fragment.requireSafeActivity() as? OneLoginActivity)?.popFragment(result.idFragment, true)
        }
        // This call runs only after withResumed returns, so the email API call always follows the
        // pop.
        fragment.viewModel.callPostEmailAPI()
    }
}
