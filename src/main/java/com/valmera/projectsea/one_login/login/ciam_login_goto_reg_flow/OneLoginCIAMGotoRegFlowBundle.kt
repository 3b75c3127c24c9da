/*
 * Wraps the membership-review entry point in a Parcelable so it can travel in fragment arguments.
 */
package com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow

import android.os.Parcelable
import com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.model.GoToMembershipReviewEntryPoint
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginCIAMGotoRegFlowBundle(
    val entryPoint: GoToMembershipReviewEntryPoint
): Parcelable
