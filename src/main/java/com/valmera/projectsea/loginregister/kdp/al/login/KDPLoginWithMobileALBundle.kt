/*
 * Wraps a login-register end point in a Parcelable value so it can be passed between Android
 * components.
 */
package com.valmera.projectsea.loginregister.kdp.al.login

import com.valmera.projectsea.base.bundle.loginregister.LoginRegisterEndPoint
import kotlinx.parcelize.Parcelize
import android.os.Parcelable

@Parcelize
data class KDPLoginWithMobileALBundle(
    val endPoint: LoginRegisterEndPoint
) : Parcelable
