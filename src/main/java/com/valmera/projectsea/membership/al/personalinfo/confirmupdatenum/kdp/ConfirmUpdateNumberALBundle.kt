/*
 * Holds the request key, auth info and mutable pinId that the confirm-number fragment receives as
 * one parcelable argument.
 */
package com.valmera.projectsea.membership.al.personalinfo.confirmupdatenum.kdp

import android.os.Parcelable
import com.valmera.projectsea.membership.al.personalinfo.ALPreFillEditAuthInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ConfirmUpdateNumberALBundle(
    val REQUEST_KEY: String,
    val alLoginAuthInfo: ALPreFillEditAuthInfo,
    var pinId: Int
) : Parcelable
