/*
 * Carries the country code and phone number between screens as a Parcelable.
 */
package com.valmera.projectsea.loginregister.kdp.al.sms

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class KDPALSMSBundle(
    val countryCode: String,
    val phoneNumber: String
) : Parcelable
