/*
 * Parcelable screen arguments holding a request key, pre-fill auth info and a pinId that can be
 * changed after construction.
 */
package com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.one_login

import android.os.Parcelable
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmUpdateNumberALWithOneLoginBundle(
    val REQUEST_KEY: String,
    val alLoginAuthInfo: ALPreFillEditAuthInfo,
    var pinId: Int
) : Parcelable
