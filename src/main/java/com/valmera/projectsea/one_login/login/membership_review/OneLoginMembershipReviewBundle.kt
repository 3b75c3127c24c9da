/*
 * Passes the list of member preferences into the membership review screen as a Parcelable fragment
 * argument.
 */
package com.valmera.projectsea.one_login.login.membership_review

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.onelogin.OneLoginMemberPreference
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginMembershipReviewBundle(
    val membershipPreference: List<OneLoginMemberPreference>
) : Parcelable
