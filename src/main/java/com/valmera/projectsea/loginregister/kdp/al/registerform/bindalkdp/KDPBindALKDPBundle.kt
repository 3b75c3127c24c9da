/*
 * Wraps a kdp User in a Parcelable data class, so it can be put into an Android Bundle or Intent.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalkdp

import android.os.Parcelable
import com.valmera.projectsea.base.content.user.kdp.User
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPBindALKDPBundle(
    val kdpUser: User
) : Parcelable
