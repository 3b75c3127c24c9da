/*
 * Sealed Parcelable set of login purposes: BULogin carries a profile-options response, while
 * KDPBinding carries no data.
 */
package com.valmera.projectsea.one_login.login.ciam_login_flow.model

import android.os.Parcelable
import com.valmera.projectsea.api.api.onelogin.response.OneLoginGetProfileOptionsResponse
import kotlinx.parcelize.Parcelize

sealed class CIAMLoginPurpose : Parcelable {
    @Parcelize
    data class BULogin(val profileOptionsResponse: OneLoginGetProfileOptionsResponse) : CIAMLoginPurpose()
    /**
     * A plain class, so instances compare by identity.
     */
    @Parcelize
    class KDPBinding : CIAMLoginPurpose()
}
