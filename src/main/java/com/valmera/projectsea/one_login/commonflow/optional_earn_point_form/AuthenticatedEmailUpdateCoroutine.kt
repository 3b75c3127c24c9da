/*
 * Handles a successful CIAM authentication by taking the user info from the result, logging it and
 * passing it to OneAppCIAMHelper.updateCIAMEmail. It then removes the authentication fragment once
 * the host activity is resumed. After that it asks the form's view model to post the email
 * verification.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

suspend fun CoroutineScope.authenticatedEmailUpdate(
    result: CIAMResult<CIAMUserInfo>,
    fragment: OneLoginOptionalEarnPointFormFragment
) {
    // The cast requires a Success result. Any other variant throws ClassCastException before
    // anything is logged or updated.
    val userInfo = (result as CIAMResult.Success).data
    Timber.d("CIAM onAuthenticated userInfo: ${userInfo.toJsonString()}")
    OneAppCIAMHelper.updateCIAMEmail(userInfo)
    // Pop the authentication fragment once the activity is resumed
    fragment.requireSafeActivity()?.withResumed {
        (fragment.requireSafeActivity() as? OneLoginActivity)?.run {
            popFragment(
                result.idFragment,
                true
            )
        }
    }
    // withResumed suspends until the block has run, so the pop happens first. If there is no
    // activity, the pop is skipped and this line runs at once.
    fragment.viewModel.postVerifyEmail()
}
