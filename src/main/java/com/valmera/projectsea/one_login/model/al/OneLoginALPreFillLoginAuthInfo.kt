/*
 * Parcelable holder for an optional email, country code and phone number, each null by default.
 */
package com.valmera.projectsea.one_login.model.al

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class OneLoginALPreFillLoginAuthInfo (
    var email: String? = null,
    var countryCode: String? = null,
    var phone: String? = null

) : Parcelable
