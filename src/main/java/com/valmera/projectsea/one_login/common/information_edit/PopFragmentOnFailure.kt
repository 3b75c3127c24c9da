/*
 * Callback that pops the fragment whose id a failed CIAM result carries. The result must be a
 * CIAMResult.Fail or the cast throws, and nothing happens unless the host is a OneLoginActivity.
 */
package com.valmera.projectsea.one_login.common.information_edit

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.one_login.OneLoginActivity

internal class PopFragmentOnFailure(
    private val fragment: OneLoginInformationEditFragment,
    private val result: CIAMResult<*>
) : () -> Unit {
    override fun invoke() {
        val activity = fragment.requireSafeActivity()
        if (activity is OneLoginActivity) {
            activity.popFragment((result as CIAMResult.Fail).idFragment, true)
        }
    }
}
