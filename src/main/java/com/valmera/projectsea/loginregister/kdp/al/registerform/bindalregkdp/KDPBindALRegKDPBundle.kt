/*
 * Carries a country code and phone number as a Parcelable, with @Parcelize generating the
 * parceling code.
 */
package com.valmera.projectsea.loginregister.kdp.al.registerform.bindalregkdp

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPBindALRegKDPBundle(
    val telCountryCode: String,
    val phoneNumber: String,
) : Parcelable
