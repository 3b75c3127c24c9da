/*
 * Navigates to the CIAM email verification screen. It hands the host activity, the fragment id and
 * the verify fragment to OneLoginCommonFlowRoutine.gotoCIAMEmailVerify.
 */
package com.valmera.projectsea.one_login.commonflow.optional_earn_point_form

import androidx.fragment.app.Fragment
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login.routine.OneLoginCommonFlowRoutine
import kotlinx.coroutines.CoroutineScope

fun CoroutineScope.gotoEmailVerify(
    fragment: OneLoginOptionalEarnPointFormFragment,
    idFragment: String,
    verifyFragment: Fragment
) {
    (fragment.requireSafeActivity() as? OneLoginActivity)?.run {
        // Nothing happens when the activity is null or is not a OneLoginActivity.
        OneLoginCommonFlowRoutine.gotoCIAMEmailVerify(
            this,
            idFragment,
            verifyFragment
        )
    }
}
