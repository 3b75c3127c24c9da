/*
 * Models the two states a registration can start from as a sealed Parcelable type, with each
 * variant carrying the data that its state needs.
 */
package com.valmera.projectsea.one_login.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import com.valmera.projectsea.api.api.onelogin.response.OneLoginMobileCheckResponse
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo
import kotlinx.parcelize.Parcelize

sealed class RegistrationPrecondition : Parcelable {

    /**
     * The mobile-check response has no default, so callers must pass it explicitly even when it is
     * null; firebaseFlowType falls back to REGISTER.
     */
    @Parcelize
    data class CIAMSignedUp(
        val ciamInfo: CIAMUserInfo,
        val profileOptionsResponse: OneLoginGetProfileOptionsResponse? = null,
        val responseOneLoginMobileCheck: OneLoginMobileCheckResponse?,
        val isClearTop: Boolean,
        val firebaseFlowType: OneLoginRegistrationFirebaseFlowType = OneLoginRegistrationFirebaseFlowType.REGISTER
    ) : RegistrationPrecondition()

    /**
     * Unlike in CIAMSignedUp, the profile options response here is required and non-null.
     */
    @Parcelize
    data class MobileProvided(
        val countryCode: String,
        val mobileNumber: String,
        val profileOptionsResponse: OneLoginGetProfileOptionsResponse
    ) : RegistrationPrecondition()
}
