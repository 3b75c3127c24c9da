/*
 * Sealed Parcelable recording how the membership review step was reached; it fits in a Bundle, and
 * a when over it is exhaustive.
 */
package com.valmera.projectsea.one_login.login.ciam_login_goto_reg_flow.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.bundle.onelogin.OneLoginPurpose
import kotlinx.parcelize.Parcelize

sealed class GoToMembershipReviewEntryPoint: Parcelable {
    /**
     * A plain class, not an object: separate instances are never equal, so match this variant with
     * is.
     */
    @Parcelize
    class TargetBUNotRegister() : GoToMembershipReviewEntryPoint()

    @Parcelize
    class TargetBULogged() : GoToMembershipReviewEntryPoint()

    @Parcelize
    class BULogin(
        val countryCode: String,
        val phone: String,
        val purpose: OneLoginPurpose,
        val oneLoginMobileCheckResponse: OneLoginMobileCheckResponse?,
        val isClearTop: Boolean = false
    ) : GoToMembershipReviewEntryPoint()
}
