/*
 * Closed set of two parcelable singleton endpoints, so a `when` over them can be exhaustive.
 */
package com.valmera.projectsea.base.bundle.loginregister

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Implements Parcelable so LoginIntroductionBundle can carry it.
 */
sealed class LoginIntroductionEndPoint : Parcelable {
    @Parcelize
    data object KDPK11Login : LoginIntroductionEndPoint() {
        override fun toString() = "KDPK11Login"
    }

    @Parcelize
    data object KDPALLogin : LoginIntroductionEndPoint() {
        override fun toString() = "KDPALLogin"
    }
}
