/*
 * Runs after a successful CIAM sign-in, which is why handle() casts the result to Success without
 * checking. It saves the new e-mail and sends the analytics event right away, then waits for the
 * host activity to be resumed before it navigates.
 */
package com.valmera.projectsea.one_login.common.information_edit

import androidx.lifecycle.withResumed

import com.valmera.projectsea.base.content.GlobalOneAppData
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMResult
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import com.valmera.projectsea.base.tracking.putParamString
import com.valmera.projectsea.base.utils.toJsonString
import com.valmera.projectsea.one_login.OneLoginActivity
import com.valmera.projectsea.one_login_ciam.flow.OneAppCIAMHelper

import timber.log.Timber

// Handles a successful CIAM authentication: stores the new e-mail, logs the event
// and pops the CIAM fragment once the host activity is resumed.
internal class CIAMEmailUpdateHandler(
    private val result: CIAMResult<CIAMUserInfo>,
    private val fragment: OneLoginInformationEditFragment
) {
    suspend fun handle() {
        val ciamInfo = (result as CIAMResult.Success).data
        Timber.d("CIAM onAuthenticated userInfo: ${ciamInfo.toJsonString()}")
        OneAppCIAMHelper.updateCIAMEmail(ciamInfo)
        fragment.analyticsTracker.logEvent("one_id_email_update") {
            putParamString("screen_location", fragment.bundle.targetBU.loggingScreenLocation)
            putParamString("current_app_location", GlobalOneAppData.curLocationMallCode.getSubLocation())
        }

        // If the fragment has no activity, this returns without popping, but the e-mail update and
        // the analytics event have already happened.
        val owner = fragment.requireSafeActivity() ?: return
        // withResumed waits until the activity is resumed. The activity is looked up again inside
        // the block, and nothing is popped unless it is a OneLoginActivity.
        owner.withResumed {
            (fragment.requireSafeActivity() as? OneLoginActivity)?.popFragment(result.idFragment, true)
        }
    }
}
