/*
 * Action that pops the fragment named by a failed CIAM result from the host OneLoginActivity.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.one_login.OneLoginActivity

private class ResumedPopFragmentAction(
    private val fragment: OneLoginOptionalEarnPointFormFragment,
    private val result: CIAMResult<*>
) : () -> Unit? {
    /**
     * Returns null without popping when the activity is missing or is not a OneLoginActivity.
     * Otherwise the result must be a Fail, or the cast throws ClassCastException.
     */
    override fun invoke(): Unit? =
        (fragment.requireSafeActivity() as? OneLoginActivity)?.run {
            popFragment(
                (result as CIAMResult.Fail).idFragment,
                true
            )
        }
}
