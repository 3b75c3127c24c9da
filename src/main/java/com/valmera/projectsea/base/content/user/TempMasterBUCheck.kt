/*
 * Parcelable holder that carries a CIAM user info, a one-login user and a KDP user, each optional
 * and mutable, together through a Bundle or Intent.
 */
package com.valmera.projectsea.base.content.user

import android.os.Parcelable

import com.valmera.projectsea.base.content.user.model.KDPUser
import com.valmera.projectsea.base.content.user.model.OneLoginUser
import com.valmera.projectsea.base.content.user.onelogin.ciam.CIAMUserInfo

import kotlinx.parcelize.Parcelize

@Parcelize
data class TempMasterBUCheck(
    var tempCiamUserInfo: CIAMUserInfo?,
    var tempOneLoginUser: OneLoginUser?,
    var tempKdpUser: KDPUser?
) : Parcelable
