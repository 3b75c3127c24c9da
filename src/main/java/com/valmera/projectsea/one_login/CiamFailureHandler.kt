/*
 * Handles a failed CIAM authentication for the pre-loading fragment: it logs the failure message
 * and, once the host activity is resumed, pops to the failing fragment's id and then pops once
 * more.
 */
package com.valmera.projectsea.one_login

import androidx.lifecycle.withResumed
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import timber.log.Timber

internal class CiamFailureHandler(
    private val fragment: OneLoginPreLoadingFragment,
    private val result: CIAMResult<CIAMUserInfo>
) {

    suspend operator fun invoke() {
        // The result is cast to CIAMResult.Fail here and below, so passing any other result throws
        // ClassCastException.
        Timber.d("CIAM onAuthenticationFailed throwable: ${(result as CIAMResult.Fail).message}")
        // Waits until the hosting activity is resumed before popping fragments
        fragment.requireSafeActivity()?.withResumed {
            (fragment.requireSafeActivity() as? OneLoginActivity)?.popFragment(
                (result as CIAMResult.Fail).idFragment,
                true
            )
            (fragment.requireSafeActivity() as? OneLoginActivity)?.popFragment()
        }
    }
}
