/*
 * Bundles the inputs of the password login step into one Parcelable value so they can be passed
 * between Android components.
 */
package com.valmera.projectsea.loginregister.kdp.al.login.password

import android.os.Parcelable
import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import com.valmera.projectsea.base.model.ALKDPAuthRouteType
import com.valmera.projectsea.base.model.AppStyle
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPALLoginWithPasswordBundle(
    val appStyle: AppStyle,
    val kdpMemberNumber: String,
    val countryCode: String,
    val phoneNumber: String,
    val verifyKey: String,
    val routeType: ALKDPAuthRouteType,
    val endPoint: LoginRegisterEndPoint
) : Parcelable
