/*
 * Logs the message of a failed CIAM authentication at debug level. The result must be a Fail,
 * since any other variant throws ClassCastException at the cast.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import kotlinx.coroutines.CoroutineScope
import timber.log.Timber

fun CoroutineScope.authenticationFailedLog(result: CIAMResult<CIAMUserInfo>) {
    Timber.d("CIAM onAuthenticationFailed throwable: ${(result as CIAMResult.Fail).message}")
}
