/*
 * Parcelable carrier that passes the request key, prefilled auth info, pin id and binding flag to
 * the AL SMS OTP step.
 */
package com.valmera.projectsea.membership.al.personalinfo.otp

import android.os.Parcelable
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ALSMSBundle(
    val REQUEST_KEY: String,
    val alLoginAuthInfo: ALPreFillEditAuthInfo,
    var pinId: Int,
    val isOriginalBindedKDP: Boolean?
) : Parcelable
