/*
 * Parcelable state passed through the AL OTP flow: the login auth info, a mutable pinId and a flag
 * defaulting to false.
 */
package com.valmera.projectsea.one_login.commonflow.bu_login_flow.sms.al

import android.os.Parcelable
import com.valmera.projectsea.one_login.model.al.OneLoginALLoginAuthInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginALSMSBundle(
    val oneLoginAlLoginAuthInfo: OneLoginALLoginAuthInfo,
    var pinId: Int,
    var directlyToALPassword: Boolean = false
) : Parcelable
